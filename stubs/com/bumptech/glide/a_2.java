// Stand-in for the minified transition-options factory: b() = DrawableTransitionOptions.withCrossFade().
package com.bumptech.glide;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class a_2 {

    private a_2() {
    }

    /** A cross-fade transition, the value callers store in GlideRequest.V. */
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
