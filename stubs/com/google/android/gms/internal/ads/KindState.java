// Stands for the ads SDK's state object of one kind.
package com.google.android.gms.internal.ads;

public class KindState {
    public final int kind;

    public KindState(int kind) { this.kind = kind; }
}
