// Stands in for AdMob's NativeAd implementation: a delegate, its images and its icon.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Cb extends l2.c_2 {
    public final f9 a;
    public final List b = new ArrayList();
    public final Bb c;

    public Cb(f9 delegate, Bb icon) {
        this.a = delegate;
        this.c = icon;
    }

    /**
     * In this stub, every asset getter gives null, whatever the delegate holds. AdMob's NativeAd
     * reads its assets from its delegate.
     */
    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public c2.H0 c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }
}
