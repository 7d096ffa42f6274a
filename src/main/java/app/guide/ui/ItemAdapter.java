/*
 * Feeds a RecyclerView grid with either cauldron entries or sphinx riddles, chosen once by the
 * module number. Binding fills the row's texts, then builds a Glide request for the entry's own
 * image with a Firebase Storage image as its thumbnail, and hands load progress to callbacks made
 * for each row. Filtering goes through ListFilter, which reads the originalItems snapshot and
 * rewrites items in place, so getItemCount and binding afterwards see only the matches.
 */
package app.guide.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.SphinxModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequests;

import java.util.ArrayList;
import java.util.List;

/** Lists cauldron entries (module 0) or sphinx riddles (any other module) and filters them. */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Decides both which holder class is created and which model type items are cast to: 0 means
     * cauldrons, and any other value means riddles.
     */
    public final int module;
    /**
     * This is the same list object the caller passed in, so filtering clears and refills the
     * caller's list as well.
     */
    public final List items;
    public final Filter filter;
    /**
     * Copy taken at construction time. Every filter searches this full set, so clearing the filter
     * brings back every entry, and later changes to items are not reflected here.
     */
    public final ArrayList originalItems;

    public ItemAdapter(int module, ArrayList items) {
        this.module = module;
        // Module 1 gets filter module 6, which ListFilter's default branch handles by matching
        // riddle text. Every other module gets filter module 0, which matches cauldron names.
        if (module == 1) {
            filter = new ListFilter(this, 6);
            this.items = items;
            originalItems = new ArrayList<>(items);
            return;
        }
        filter = new ListFilter(this, 0);
        this.items = items;
        originalItems = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both kinds of row inflate grid_item and only the holder class differs; onBindViewHolder
        // uses the same module test to cast back to that class.
        if (module == 0) {
            return new CauldronHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false));
        }
        return new MaterialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (module == 0) {
            CauldronHolder cauldronHolder = (CauldronHolder) holder;
            // Builds the Storage path from the entry name; for example, the name Mandrake gives
            // cauldron/Mandrake.webp.
            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child(
                    "cauldron/" + ((List<CauldronModel>) items).get(position).getName() + ".webp");
            View item = cauldronHolder.itemView;
            AppUtility.playAnimation(item.getContext(), item);
            cauldronHolder.title.setText(
                    ((List<CauldronModel>) items).get(position).getName());
            cauldronHolder.description.setText(
                    ((List<CauldronModel>) items).get(position).getDesc());
            com.velrirel.beiamaster.Util.GlideRequest<Drawable> fullImageRequest = ((GlideRequests) Glide
                    .with(item.getContext())).load(
                            ((List<CauldronModel>) items).get(position).getImage())
                    .thumbnail(0.5f).F();
            fullImageRequest.transition(DrawableTransitionOptions.withCrossFade());
            // The listener tagged 0 follows the full image, and the storage request below gets its
            // own listener tagged 1.
            fullImageRequest.listener(new ProgressLoadCallback(cauldronHolder, 0));
            com.velrirel.beiamaster.Util.GlideRequest<Drawable> thumbImageRequest = ((GlideRequests) Glide
                    .with(item.getContext())).load(storageReference).thumbnail(0.5f).F();
            thumbImageRequest.transition(DrawableTransitionOptions.withCrossFade());
            // Target.SIZE_ORIGINAL makes Glide load the storage image at its own dimensions
            // instead of scaling it to the ImageView's bounds.
            com.velrirel.beiamaster.Util.GlideRequest<Drawable> thumbnailRequest = (com.velrirel.beiamaster.Util.GlideRequest<Drawable>) thumbImageRequest
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            thumbnailRequest.listener(new ProgressLoadCallback(cauldronHolder, 1));
            // Attached as the thumbnail, the storage image can show while the full image is still
            // loading; into() then starts both requests on this row's ImageView.
            fullImageRequest.thumbnail(thumbnailRequest);
            fullImageRequest.into(cauldronHolder.image);
            // A click listener is set only on cauldron rows; riddle rows get none here.
            item.setOnClickListener(new ItemClickListener(this, cauldronHolder, 0));
            return;
        }
        MaterialHolder materialHolder = (MaterialHolder) holder;
        // Riddle rows load materials/<item>.webp; for example, the item Feather gives
        // materials/Feather.webp.
        StorageReference storageReference = FirebaseStorage.getInstance().getReference().child(
                "materials/" + ((List<SphinxModel>) items).get(position).getItem() + ".webp");
        View item = materialHolder.itemView;
        AppUtility.playAnimation(item.getContext(), item);
        materialHolder.title.setText(((List<SphinxModel>) items).get(position).getItem());
        materialHolder.description.setText(((List<SphinxModel>) items).get(position).getRiddle());
        com.velrirel.beiamaster.Util.GlideRequest<Drawable> fullImageRequest = ((GlideRequests) Glide
                .with(item.getContext())).load(((List<SphinxModel>) items).get(position).getLink())
                .thumbnail(0.5f).F();
        fullImageRequest.transition(DrawableTransitionOptions.withCrossFade());
        fullImageRequest.listener(new ImageCallback(materialHolder, 0));
        com.velrirel.beiamaster.Util.GlideRequest<Drawable> thumbImageRequest = ((GlideRequests) Glide
                .with(item.getContext())).load(storageReference).thumbnail(0.5f).F();
        thumbImageRequest.transition(DrawableTransitionOptions.withCrossFade());
        com.velrirel.beiamaster.Util.GlideRequest<Drawable> thumbnailRequest = (com.velrirel.beiamaster.Util.GlideRequest<Drawable>) thumbImageRequest
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        thumbnailRequest.listener(new ImageCallback(materialHolder, 1));
        fullImageRequest.thumbnail(thumbnailRequest);
        fullImageRequest.into(materialHolder.image);
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which may be filtered, not originalItems.
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Both branches return the single filter built in the constructor.
        if (module == 0) {
            return (ListFilter) filter;
        }
        return (ListFilter) filter;
    }
}
