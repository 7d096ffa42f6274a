package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The fields start null and are assigned elsewhere; listener is the player listener of the last bind.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public YouTubePlayerView playerView;
    public VideoCardListener listener;

    public VideoViewHolder(View view) {
        super(view);
    }
}
