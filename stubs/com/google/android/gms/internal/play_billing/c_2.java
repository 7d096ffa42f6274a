// Stands in for Play Billing's immutable-list base; nothing is read from it.
package com.google.android.gms.internal.play_billing;

public class c_2 {
}
