// Stands for the ads SDK's empty immutable list.
package com.google.android.gms.internal.ads;

public final class e0_2 {
    public static final c0_2 l = new c0_2();
}
