package app.guide.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velrirel.beiamaster.Model.CreatureVideoModel;

import java.util.List;

public final class VideoCardListener extends i5.a_2 {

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
    public final void b(h5.a_2 youTubePlayer, int i) {
        super.b(youTubePlayer, i);
        CreatureDetailAdapter detailAdapter = this.adapter;
        List items = detailAdapter.items;
        items.remove(viewHolder.getAdapterPosition());
        int adapterPosition = viewHolder.getAdapterPosition();
        detailAdapter.notifyItemRemoved(adapterPosition);
    }

    /**
     * Loads the model's video id starting at 0 seconds, then invokes "playVideo" on the player.
     */
    @Override
    public final void c(h5.a_2 youTubePlayer) {
        String videoId = this.creatureVideoModel.getVideoId();
        l5.h_2 player = (l5.h_2) youTubePlayer;
        player.b(videoId, 0.0f);
        Object[] args = new Object[0];
        player.a(player.a, "playVideo", args);
    }
}
