/*
 * A RecyclerView adapter that serves three list kinds through one class, with a variant value
 * fixed by whichever constructor runs. Variant 0 shows creatures with images loaded from Firebase
 * Storage, variant 1 shows music entries with bold labels, and variant 2 shows expandable recipes.
 * Creation, binding, filtering and the detach and recycle hooks all switch on variant, so each
 * holder type only ever meets its own branch. Creature row clicks go to ActionClickListener with
 * action 0, which reads items back from this adapter by position.
 */
package app.guide.ui;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrirel.beiamaster.Model.CreatureModel;
import com.velrirel.beiamaster.Model.MusicModel;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.ui.ClickHandler;
import app.ui.MusicFragment;
import app.ui.ViewVisibilityCallback;

import java.util.ArrayList;
import java.util.List;

public final class ContentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Set once per constructor: 2 by the list-only constructor, 0 by the activity one, 1 by the
     * bottom-sheet one.
     */
    public final int variant;
    /**
     * Not final because variant 0 leaves it null and assigns the parent RecyclerView in
     * onCreateViewHolder. Variant 1 holds the MusicFragment, and variant 2 holds a RecipeFilter
     * built with code 0.
     */
    public Object extra;
    /**
     * Holds a RecipeFilter with code 1 in variant 2, the activity in variant 0, and the
     * BottomSheetBehavior in variant 1.
     */
    public final Object filter;
    /**
     * Returned by getFilter. It is a ListFilter in variants 0 and 1 and a RecipeFilter in variant
     * 2, which the casts there depend on.
     */
    public final Filter filterObj;
    /**
     * The caller's list itself, not a copy, so changes made through either reference show in both.
     */
    public final List items;
    /**
     * A snapshot taken at construction; later changes to items are not reflected in it.
     */
    public final ArrayList itemsCopy;

    public ContentAdapter2(ArrayList arrayList) {
        variant = 2;
        this.extra = new RecipeFilter(this, 0);
        this.filter = new RecipeFilter(this, 1);
        this.filterObj = new RecipeFilter(this, 2);
        this.items = arrayList;
        ArrayList arrayList2 = new ArrayList(arrayList);
        this.itemsCopy = arrayList2;
    }

    @Override
    public final int getItemCount() {
        // Every variant returns items.size(); an empty list shows no rows.
        int count;
        switch (variant) {
            case 0:
                count = items.size();
                return count;
            case 1:
                count = items.size();
                return count;
            default:
                count = items.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (variant) {
            case 0: {
                CreatureViewHolder holder = (CreatureViewHolder) viewHolder;
                // The creature name is used verbatim in the storage path: "Fox" becomes
                // "pets/Fox.webp".
                com.google.firebase.storage.StorageReference reference = com.google.firebase.storage.FirebaseStorage.a().c()
                        .a("pets/" + ((CreatureModel) items.get(position)).getName() + ".webp");
                View itemView = holder.itemView;
                // When the activity is not alive, nothing is bound, so a recycled holder keeps its
                // previous image, title and click listener.
                if (AppUtility.isActivityAlive(itemView.getContext())) {
                    GlideRequest request = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext())).load(reference);
                    // Glide first shows a version loaded at 40% of the target size while the full
                    // image loads.
                    request.thumbnail(0.4f);
                    request.transition(DrawableTransitionOptions.withCrossFade());
                    request.listener(new ViewVisibilityCallback(holder, 2));
                    request.into(holder.imageView);
                    holder.titleView.setText(((CreatureModel) items.get(position)).getName());
                    // Position is captured at bind time, so the click handler reads items at the
                    // index the row had when it was last bound.
                    itemView.setOnClickListener(new ActionClickListener(this, holder, position, 0));
                }
                return;
            }
            case 1: {
                MediaViewHolder holder = (MediaViewHolder) viewHolder;
                View itemView = holder.itemView;
                AppUtility.playAnimation(itemView.getContext(), itemView);
                GlideRequest request = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext()))
                        .load(((MusicModel) items.get(position)).getImage());
                request.thumbnail(0.5f);
                GlideRequest nextRequest = request.F();
                nextRequest.transition(DrawableTransitionOptions.withCrossFade());
                nextRequest.listener(new ViewVisibilityCallback(holder, 7));
                nextRequest.into(holder.imageView);
                holder.titleText.setText(((MusicModel) items.get(position)).getTitle());
                // A TextView only runs a marquee while it is selected.
                holder.titleText.setSelected(true);
                String description = ((MusicModel) items.get(position)).getDesc();
                SpannableString spannableString = new SpannableString(description);
                // Labels shown in bold inside the description
                String[] musicStrings = new String[]{"Artist:", "Beia Composer:", "Instrument:", "Source:"};
                // indexOf bolds only the first occurrence of each label. For "Artist: A, Source:
                // B", the spans cover 0 to 7 and 11 to 18.
                for (String str : musicStrings) {
                    if (description.contains(str)) {
                        int startPosition = description.indexOf(str);
                        spannableString.setSpan(new StyleSpan(1), startPosition, startPosition + str.length(), 33);
                    }
                }
                holder.subtitleText.setText(spannableString);
                itemView.setOnClickListener(new ClickHandler(this, 7, holder));
                return;
            }
            default: {
                RecipeViewHolder holder = (RecipeViewHolder) viewHolder;
                View itemView = holder.itemView;
                AppUtility.playAnimation(itemView.getContext(), itemView);
                // A null type throws NullPointerException in the string switch below.
                String type = ((RecipeModel) items.get(position)).getType();
                // Every branch sets the visibility of both levelText and descText, because
                // recycled holders would otherwise keep the state of a previous row.
                switch (type) {
                    case "Bait":
                        holder.effectText.setText(R.string.bonus_level);
                        holder.levelText.setVisibility(View.GONE);
                        holder.descText.setVisibility(View.GONE);
                        break;
                    case "Pet Feed":
                        holder.effectText.setText(R.string.bonus_level);
                        holder.levelText.setText(R.string.bonus_desc);
                        holder.levelText.setVisibility(View.VISIBLE);
                        holder.descText.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.effectText.setText(R.string.special_effect);
                        holder.levelText.setText(R.string.special_desc);
                        holder.levelText.setVisibility(View.VISIBLE);
                        holder.descText.setVisibility(View.VISIBLE);
                        break;
                }
                holder.nameText.setText(((RecipeModel) items.get(position)).getName());
                holder.ingredientText.setText(((RecipeModel) items.get(position)).getDesc());
                holder.typeText.setText(((RecipeModel) items.get(position)).getType());
                holder.descText.setText(((RecipeModel) items.get(position)).getBenefits());
                holder.benefitsText.setText(((RecipeModel) items.get(position)).getIngre());
                itemView.setOnClickListener(new com.google.android.material.datepicker.l_2(holder, 12));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0: {
                int v = R.layout.item_creature;

                // Overwritten on each new creature holder. The cast requires the parent to be a
                // RecyclerView.
                extra = (RecyclerView) parent;
                View view = LayoutInflater.from(parent.getContext()).inflate(v, parent, false);

                return new CreatureViewHolder(view);
            }
            case 1: {
                int layoutId = R.layout.item_audio;
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                // The holder's fields are filled in here after construction rather than by the
                // holder itself.
                MediaViewHolder holder = new MediaViewHolder(view);
                holder.imageView = view.findViewById(R.id.thumbNailImg);
                holder.titleText = view.findViewById(R.id.titleTV);
                holder.subtitleText = view.findViewById(R.id.descriptionTV);
                holder.progressIndicator = view.findViewById(R.id.imgProgress);

                return holder;
            }
            default:
                return new RecipeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipes, parent, false));
        }
    }

    @Override
    public final Filter getFilter() {
        // The cast type must match the filter built by the constructor for this variant.
        switch (variant) {
            case 0:
                return (ListFilter) filterObj;
            case 1:
                return (ListFilter) filterObj;
            default:
                return (RecipeFilter) filterObj;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        switch (variant) {
            case 0:
                // Only variant 0 clears animation, on the RecyclerView itself rather than on the
                // rows.
                view.clearAnimation();
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (variant) {
            // Only recipe rows clear any animation running on the item view when they leave the
            // window.
            case 2:
                ((RecipeViewHolder) holder).itemView.clearAnimation();
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (variant) {
            case 2:
                // Resets the expanded state so a reused recipe row starts collapsed with the
                // ic_more icon.
                AutoTransition autoTransition = new AutoTransition();
                TransitionManager.beginDelayedTransition(((RecipeViewHolder) holder).cardView, autoTransition);
                ((RecipeViewHolder) holder).rootLayout.setVisibility(View.GONE);
                ((RecipeViewHolder) holder).iconImage.setImageResource(R.drawable.ic_more);
                return;
            default:
                return;
        }
    }

    /**
     * Does not assign extra; it stays null until the first onCreateViewHolder call.
     */
    public ContentAdapter2(ArrayList arrayList, i.g_2 activity) {
        this.variant = 0;
        this.filterObj = new ListFilter(this, 2);
        this.items = arrayList;
        this.filter = activity;
        ArrayList arrayList2 = new ArrayList(arrayList);
        this.itemsCopy = arrayList2;
    }

    public ContentAdapter2(List list, BottomSheetBehavior bottomSheetBehavior, MusicFragment musicFragment) {
        this.variant = 1;
        this.filterObj = new ListFilter(this, 4);
        this.items = list;
        this.filter = bottomSheetBehavior;
        this.itemsCopy = new ArrayList(list);
        this.extra = musicFragment;
    }
}
