/*
 * Makes a YouTubePlayerView the whole content view, registers it as a lifecycle observer, and
 * loads the id from the "videoId" extra once the player reports ready.
 */
package com.velrirel.beiamaster;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * In-app video player. Plays the YouTube video whose id comes in the "videoId" extra, in the
 * android-youtube-player view; the view follows the activity's lifecycle
 * (and releases itself when the activity is destroyed).
 */
public class YoutubeActivity extends AppCompatActivity {

    public YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once and captured by the listener; a missing extra leaves the player empty instead
        // of failing.
        final String videoId = getIntent().getStringExtra("videoId");
        playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        // As an observer the view follows the activity's lifecycle events with no further calls
        // here.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                if (videoId != null) {
                    // The second argument is the start time in seconds, so playback begins at the
                    // start.
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });
    }
}
