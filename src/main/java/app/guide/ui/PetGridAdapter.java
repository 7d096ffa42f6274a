/*
 * Supplies the cells for a pet grid, and its behaviour depends on the constructor used. The List
 * constructor sets mode 0: each cell is inflated from layout_item_grid, shows the item's name,
 * loads an image from Firebase Storage through Glide when the device is online, and gets a click
 * handler for its item. The array constructor sets mode 1: it keeps ArrayAdapter's default cell
 * views but reports each position as a stable id.
 */
package app.guide.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.Model.GridModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.ui.ClickHandler;

import java.util.List;

public final class PetGridAdapter extends ArrayAdapter {
    /**
     * Fixed at construction: 0 from the List constructor, 1 from the array constructor.
     */
    public final int mode;

    public PetGridAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.mode = 1;
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 1:
                // The position doubles as the id, so the item at index 3 reports id 3.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.mode) {
            case 1:
                // Stable ids are claimed only in mode 1. Mode 0 falls back to ArrayAdapter's
                // default.
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public PetGridAdapter(Context context, int resource, List list) {
        super(context, resource, list);
        this.mode = 0;
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                View view3 = view;
                // A recycled cell is reused when one is given. A new cell is inflated with
                // attachToRoot false, because the grid adds it itself.
                if (view == null) {
                    view3 = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_grid, viewGroup, false);
                }
                // The cast requires every item in the list to be a GridModel.
                final GridModel item = (GridModel) getItem(position);
                TextView textView = (TextView) view3.findViewById(R.id.note_text_view);
                ImageView imageView = (ImageView) view3.findViewById(R.id.image_for_category);
                final CircularProgressIndicator progressBar = (CircularProgressIndicator) view3.findViewById(R.id.progress_bar);
                textView.setText(item.getName());
                String name = item.getName();
                StorageReference storageDirectory;
                StringBuilder stringBuilder;
                StorageReference imageRef;
                // The flag is compared without regard to case, so "yes" or "YES" loads
                // /pets/Gif/<name>.gif and any other value loads /pets/noGif/<name>.webp. For
                // example, "Cat" without a GIF gives /pets/noGif/Cat.webp. A null flag throws a
                // NullPointerException here.
                if (item.getGif().equalsIgnoreCase("yes")) {
                    storageDirectory = FirebaseStorage.a().c();
                    stringBuilder = new StringBuilder("/pets/Gif/");
                    stringBuilder.append(name);
                    imageRef = storageDirectory.a(stringBuilder.append(".gif").toString());
                } else {
                    storageDirectory = FirebaseStorage.a().c();
                    stringBuilder = new StringBuilder("/pets/noGif/");
                    stringBuilder.append(name);
                    imageRef = storageDirectory.a(stringBuilder.append(".webp").toString());
                }
                boolean isNetworkConnected = AppUtility.isInternetAvailable(getContext());
                // When offline, no image request is made: a recycled cell's earlier image is cleared,
                // and its progress indicator is left as it was.
                if (isNetworkConnected) {
                    GlideRequest request = ((GlideRequests) Glide.with(getContext())).load(imageRef);
                    // Glide first shows a copy at 40% of the full size while the full image loads.
                    request.thumbnail(0.4f);
                    request.listener(new ProgressListener(progressBar, 1));
                    request.into(imageView);
                } else {
                    Glide.with(getContext()).clear(imageView);
                }
                // The listener is set again on every bind, so a recycled cell acts on its current
                // item rather than its earlier one.
                view3.setOnClickListener(new ClickHandler(this, 3, item));
                return view3;
            default:
                // Mode 1 relies entirely on ArrayAdapter's own cell creation.
                return super.getView(position, view, viewGroup);
        }
    }
}
