package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import z0.U_2;

/**
 * The fields start null and are assigned elsewhere; listener is the player listener of the last bind.
 */
public final class VideoViewHolder extends U_2 {
    public TextView titleView;
    public YouTubePlayerView playerView;
    public VideoCardListener listener;

    public VideoViewHolder(View view) {
        super(view);
    }
}
