/*
 * Immutable holder of one entry's category, subcategory and image name, all fixed by the
 * constructor. The adapter test expects a row to show category and subcategory joined, as in "Love
 * : Romantic".
 */
package com.solbelia.allvideostatus.Model;

/**
 * One video status entry: its category, subcategory and thumbnail image name.
 */
public class videoListGetSet {

    private final String video_category, video_subcategory, videoImage;

    public videoListGetSet(String video_category, String video_subcategory, String videoImage) {
        this.video_category = video_category;
        this.video_subcategory = video_subcategory;
        this.videoImage = videoImage;
    }

    public String getVideo_category() {
        return video_category;
    }

    public String getVideo_subcategory() {
        return video_subcategory;
    }

    public String getVideoImage() {
        return videoImage;
    }
}
