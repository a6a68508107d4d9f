// Stands for the ads SDK's state object of one kind.
package com.google.android.gms.internal.ads;

public class q_2 {
    public final int kind;

    public q_2(int kind) { this.kind = kind; }
}
