/*
 * Binds one of two row types chosen by mode. The constructor fixes the mode, onCreateViewHolder
 * inflates the matching layout and wires its holder fields, and onBindViewHolder casts the holder
 * back by the same mode, so the two always agree. The filter narrows items, searching
 * originalItems, and the click listeners get this adapter, the row position and, for runes, the
 * holder. Images load through Glide only while the view's activity is alive; texts and click
 * listeners are bound either way.
 */
package app.guide.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.Model.FishModel;
import com.velrirel.beiamaster.Model.RuneMagicModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import java.util.ArrayList;
import java.util.List;

import app.ui.ClickHandler;
import app.ui.ViewVisibilityCallback;

/**
 * Mode 0 lists the fishing manual's fish (name and image from storage fishing/<name>.webp; a tap
 * opens the fish's post), mode 1 the rune magics (name, type and icon; a tap on a row opens its
 * details, whose image card shows the rune dialog once the image is in). items is what is shown and
 * originalItems the whole list the filters search (ListFilter 3 by fish name, 5 by rune type).
 */
public final class FishingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final int mode;
    public final Context context;
    public final List items;
    public final ArrayList originalItems;
    /** The shown runes (items itself in mode 1), read by ClickHandler 9. */
    public final ArrayList runeList;
    /** The list this adapter is attached to; rows collapse the others through it. */
    public Object recyclerView;
    public final ListFilter filter;

    public FishingAdapter(Context context, ArrayList list, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = list;
        // A copy, so a filter that replaces the contents of items still has the full list to
        // search.
        this.originalItems = new ArrayList(list);
        // In mode 1 this is the same list object as items, so it always holds what the filter
        // left; in mode 0 it stays empty.
        this.runeList = mode == 1 ? list : new ArrayList();
        this.filter = new ListFilter(this, mode == 1 ? 5 : 3);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Set once the adapter is attached to a RecyclerView, so it is null before that.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        if (mode == 0) {
            ProgressViewHolder2 fishHolder = (ProgressViewHolder2) holder;
            FishModel fish = (FishModel) items.get(position);
            fishHolder.title.setText(fish.getName());
            if (AppUtility.isActivityAlive(itemView.getContext())) {
                StorageReference reference = FirebaseStorage.getInstance().getReference()
                        .child("fishing/" + fish.getName() + ".webp");
                GlideRequest request = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext())).load(reference);
                // Shows a version at 40% of the full size while the full image loads.
                request.thumbnail(0.4f);
                request.transition(DrawableTransitionOptions.withCrossFade());
                request.listener(new ViewVisibilityCallback(fishHolder, 4));
                request.into(fishHolder.image);
            }
            itemView.setOnClickListener(new ItemClickListener2(this, position, 1));
            return;
        }
        DetailViewHolder runeHolder = (DetailViewHolder) holder;
        RuneMagicModel rune = (RuneMagicModel) items.get(position);
        AppUtility.playAnimation(itemView.getContext(), itemView);
        runeHolder.titleText.setText(rune.getName());
        runeHolder.typeText.setText(rune.getType());
        runeHolder.descText.setText(rune.getDesc());
        // Holders are recycled, so a row reused from one that was expanded is collapsed again here
        // and gets the collapsed icon.
        runeHolder.detailLayout.setVisibility(View.GONE);
        runeHolder.expandImage.setImageResource(R.drawable.ic_more);
        // The details hint and the image card's readiness come back with the images.
        runeHolder.detailView.setVisibility(View.GONE);
        runeHolder.progressIndicator.setVisibility(View.VISIBLE);
        runeHolder.detailProgress.setVisibility(View.VISIBLE);
        if (AppUtility.isActivityAlive(itemView.getContext())) {
            // The icon (mode 1: its spinner, then the hint) and the large image in the details
            // (mode 0: the details spinner) load the same picture.
            GlideRequest iconRequest = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext())).load(rune.getImageUrl());
            // The icon shows a 20% preview first; the large image below gets no preview.
            iconRequest.thumbnail(0.2f);
            iconRequest.transition(DrawableTransitionOptions.withCrossFade());
            iconRequest.listener(new IndicatorLoadCallback(runeHolder, 1));
            iconRequest.into(runeHolder.iconImage);
            GlideRequest imageRequest = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext())).load(rune.getImageUrl());
            imageRequest.transition(DrawableTransitionOptions.withCrossFade());
            imageRequest.listener(new IndicatorLoadCallback(runeHolder, 0));
            imageRequest.into(runeHolder.arrowImage);
        }
        // The row listener gets the holder so it can change this row's own views.
        itemView.setOnClickListener(new ActionClickListener(this, position, runeHolder, 3));
        runeHolder.summaryCard.setOnClickListener(new ClickHandler(this, 9, runeHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and the mode alone decides the layout, so one adapter never mixes
        // the two row types.
        if (mode == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fish, parent, false);
            ProgressViewHolder2 holder = new ProgressViewHolder2(view);
            holder.title = view.findViewById(R.id.title);
            holder.image = view.findViewById(R.id.image);
            holder.progress = view.findViewById(R.id.progress);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rune, parent, false);
        DetailViewHolder holder = new DetailViewHolder(view);
        holder.titleText = view.findViewById(R.id.title);
        holder.typeText = view.findViewById(R.id.type);
        holder.descText = view.findViewById(R.id.desc);
        holder.iconImage = view.findViewById(R.id.icon);
        holder.expandImage = view.findViewById(R.id.arrow_indicator);
        // Holder fields are looked up once per inflated view, here, and reused by every later bind
        // of that holder.
        holder.detailLayout = view.findViewById(R.id.playBtn);
        holder.detailCard = view.findViewById(R.id.card_primary);
        holder.summaryCard = view.findViewById(R.id.card_gif_container);
        holder.arrowImage = view.findViewById(R.id.image);
        holder.detailView = view.findViewById(R.id.tv_popular);
        holder.progressIndicator = view.findViewById(R.id.progress);
        holder.detailProgress = view.findViewById(R.id.detail_progress);
        return holder;
    }

    @Override
    public final Filter getFilter() {
        // Always the same ListFilter instance made in the constructor.
        return filter;
    }
}
