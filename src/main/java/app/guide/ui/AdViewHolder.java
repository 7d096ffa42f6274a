/*
 * Holds one native ad row; adView starts null and is filled in by the code that creates the
 * holder.
 */
package app.guide.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdView adView;

    public AdViewHolder(View v) {
        super(v);
    }
}
