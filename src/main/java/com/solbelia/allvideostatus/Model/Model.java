/*
 * Holds one video as a mutable bean whose title, video URL and image URL stay null until set; the
 * grid test sets only the title and image. setArrVideoStatus replaces a single class-wide list
 * shared by all instances.
 */
package com.solbelia.allvideostatus.Model;

import java.util.ArrayList;

/**
 * One video of the server's list: its title, its address and its thumbnail's address.
 */
public class Model {

    private static ArrayList<Model> arrVideoStatus = new ArrayList<>();

    private String Video_title, Video_url, Image_url;

    public Model() {
    }

    public static void setArrVideoStatus(ArrayList<Model> arrVideoStatus) {
        Model.arrVideoStatus = arrVideoStatus;
    }

    public String getVideo_title() {
        return Video_title;
    }

    public void setVideo_title(String video_title) {
        Video_title = video_title;
    }

    public String getVideo_url() {
        return Video_url;
    }

    public void setVideo_url(String video_url) {
        Video_url = video_url;
    }

    public String getImage_url() {
        return Image_url;
    }

    public void setImage_url(String image_url) {
        Image_url = image_url;
    }
}
