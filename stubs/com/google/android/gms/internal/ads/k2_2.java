// Stands in for the minified outlines k2_2: i inflates a layout from the parent's context, k appends and builds a string.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class k2_2 {
    public static View i(ViewGroup from, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(from.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String k(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
