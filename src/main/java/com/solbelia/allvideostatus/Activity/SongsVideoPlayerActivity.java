/*
 * Plays one video full screen. A VideoView made in code is the whole content, the window title
 * comes from one intent extra, and playback starts at once from the URL in another.
 */
package com.solbelia.allvideostatus.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the tapped video (extra video_url) under its title (extra video_title).
 */
public class SongsVideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);

        setTitle(getIntent().getStringExtra("video_title"));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        videoView.start();
    }
}
