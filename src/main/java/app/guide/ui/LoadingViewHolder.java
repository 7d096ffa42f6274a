/*
 * Holds a row with a progress indicator and an image, both looked up once in the constructor and
 * fixed afterwards.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public final CircularProgressIndicator progressIndicator;

    public final ImageView imageView;

    public LoadingViewHolder(View v) {
        super(v);
        // Either field is null if the inflated layout lacks that id.
        progressIndicator = (CircularProgressIndicator) v.findViewById(R.id.mediaPlayerBufferingProgressBar);
        imageView = (ImageView) v.findViewById(R.id.bookMarkImageView);
    }
}
