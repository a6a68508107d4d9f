// Stands for the ads SDK's media player (what it does with a surface is the SDK's).
package com.google.android.gms.internal.ads;

import android.view.Surface;

public class MediaPlayer {
    public Surface surface;

    public void onSurfaceSizeChanged(int width, int height) {}

    public void setVideoSurface(Surface surface) {}

    public void onStateChanged() {}
}
