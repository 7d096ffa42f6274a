// Stands in for an ads client flag with its default value; za is the flag the overlay events read.
package com.google.android.gms.internal.ads;

public final class w7 {
    public static final w7 za = new w7(Boolean.FALSE);

    public final Object defaultValue;

    public w7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
