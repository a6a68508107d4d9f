// Stands for the ads SDK's media player; only its SDK-level constant is read here.
package com.google.android.gms.internal.ads;

public class s1_2 {
    public static final int V = android.os.Build.VERSION.SDK_INT;
}
