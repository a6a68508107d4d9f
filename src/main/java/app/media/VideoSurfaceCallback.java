package app.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Forwards surface lifecycle and size events to the player.
 */
public final class VideoSurfaceCallback
        implements SurfaceHolder.Callback,
        TextureView.SurfaceTextureListener,
        PlayerCallback,
        PlayerEventListener,
        VideoOutputListener,
        AudioOutputListener,
        TrackOutputListener,
        FocusListener,
        MetadataListener {
    public final com.google.android.gms.internal.ads.s1_2 player;

    public VideoSurfaceCallback(com.google.android.gms.internal.ads.s1_2 player) {
        this.player = player;
    }

    @Override
    public final void onStateChanged(boolean state) {
        this.player.P();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The texture is wrapped as a Surface and passed to L before G is assigned.
        Surface surface = new Surface(surfaceTexture);
        this.player.L(surface);
        this.player.G = surface;
        this.player.I(i, i2);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // The first int is the pixel format, so only width and height are forwarded.
        this.player.I(i2, i3);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Clears the surface and reports a zero size.
        this.player.L(null);
        this.player.I(0, 0);
        // Returning true tells the framework to release the SurfaceTexture once this returns.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.player.I(i, i2);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    /**
     * Called for every new frame; nothing is forwarded.
     */
    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the zero size is reported here; L is not called on this path.
        this.player.I(0, 0);
    }
}
