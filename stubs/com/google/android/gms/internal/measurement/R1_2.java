// Stands in for the scroll effect a layout child carries (AppBarLayout.ChildScrollEffect); only its type is named.
package com.google.android.gms.internal.measurement;

public abstract class R1_2 {
}
