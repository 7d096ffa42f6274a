/*
 * Handles two callbacks from an image request for a MaterialHolder row. The callback that receives
 * the loaded resource hides the spinner, and the one without an argument shows the spinner and
 * tints it with the app's progress colour.
 */
package app.guide.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.velrirel.beiamaster.R;

/** Shows or hides the holder's progress indicator for an image request. */
public final class ImageCallback implements B1.e_2 {
    public final int type;
    public final MaterialHolder holder;

    public ImageCallback(@NonNull MaterialHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void b(@NonNull Object resource) {
        // The cast throws ClassCastException if the resource that arrives is not a Drawable.
        Drawable image = (Drawable) resource;
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void a() {
        MaterialHolder holder = this.holder;
        holder.progress.setVisibility(View.VISIBLE);
        holder.progress.setIndicatorColor(holder.itemView.getContext().getColor(R.color.progress_indicator));
    }
}
