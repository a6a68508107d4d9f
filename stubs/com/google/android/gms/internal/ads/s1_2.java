// Stands for the ads SDK's media player (what it does with a surface is the SDK's); V is the SDK level.
package com.google.android.gms.internal.ads;

import android.view.Surface;

public class s1_2 {
    public static final int V = android.os.Build.VERSION.SDK_INT;
    public Surface G;

    public void I(int width, int height) {}

    public void L(Surface surface) {}

    public void P() {}
}
