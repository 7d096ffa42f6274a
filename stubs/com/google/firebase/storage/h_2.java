// Stand-in for a merged R8 success listener; kind 3 keeps the full map's download URL in
// PinImageFragment for the download dialog.
package com.google.firebase.storage;

import app.ui.PinImageFragment;

public final class h_2 implements Q2.e_2 {
    public final Object a;
    public final int b;

    public h_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void c(Object uri) {
        ((PinImageFragment) a).imageUrl = uri.toString();
    }
}
