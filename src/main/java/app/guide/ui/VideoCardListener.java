package app.guide.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.velrirel.beiamaster.Model.CreatureVideoModel;

import java.util.List;

public final class VideoCardListener extends AbstractYouTubePlayerListener {

    public final CreatureDetailAdapter adapter;
    public final CreatureVideoModel creatureVideoModel;
    public final RecyclerView.ViewHolder viewHolder;

    public VideoCardListener(CreatureDetailAdapter adapter, CreatureVideoModel creatureVideoModel, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.creatureVideoModel = creatureVideoModel;
        this.viewHolder = viewHolder;
    }

    /**
     * The index removed from items and the value passed to notifyItemRemoved are both read from
     * viewHolder.getAdapterPosition(), once before and once after the removal.
     */
    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        super.onError(youTubePlayer, error);
        CreatureDetailAdapter detailAdapter = this.adapter;
        List items = detailAdapter.items;
        items.remove(viewHolder.getAdapterPosition());
        int adapterPosition = viewHolder.getAdapterPosition();
        detailAdapter.notifyItemRemoved(adapterPosition);
    }

    /**
     * Loads the model's video id starting at 0 seconds, then plays it.
     */
    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        String videoId = this.creatureVideoModel.getVideoId();
        youTubePlayer.loadVideo(videoId, 0.0f);
        youTubePlayer.play();
    }
}
