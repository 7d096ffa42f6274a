/*
 * Holds an icon image view and a circular progress indicator for one RecyclerView row; the
 * constructor sets neither, so both stay null until assigned.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class IconProgressHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public CircularProgressIndicator progress;

    public IconProgressHolder(View view) {
        super(view);
    }
}
