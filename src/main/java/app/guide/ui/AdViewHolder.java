package app.guide.ui;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * adView stays null until the creating code assigns it.
 */
public final class AdViewHolder extends z0.U_2 {

    public NativeAdView adView;

    public AdViewHolder(View v) {
        super(v);
    }
}
