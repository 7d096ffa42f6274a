// Stands in for AdMob's NativeAd.Image implementation: b is its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class Bb {
    public final Drawable b;

    public Bb(Drawable drawable) {
        this.b = drawable;
    }
}
