// Stands for the ads SDK's player (what it does with a surface is the SDK's).
package com.google.android.gms.internal.ads;

import android.view.Surface;

public class s1_2 {
    public static int V;
    public Surface G;

    public void I(int width, int height) {}

    public void L(Surface surface) {}

    public void P() {}
}
