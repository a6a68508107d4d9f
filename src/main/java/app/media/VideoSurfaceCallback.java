/*
 * Routes surface lifecycle events from either a SurfaceHolder or a TextureView to the one player
 * it wraps. An available texture is wrapped in a new Surface, handed to the player and stored on
 * it. Size changes pass on the new dimensions, and teardown reports a 0 by 0 size. The creation
 * and per-frame update callbacks do nothing.
 */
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
    public final com.google.android.gms.internal.ads.MediaPlayer player;

    public VideoSurfaceCallback(com.google.android.gms.internal.ads.MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onStateChanged(boolean state) {
        // The boolean is not passed on; the player is only told that a change happened.
        this.player.onStateChanged();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture is wrapped as a Surface and passed to setVideoSurface before surface is assigned.
        Surface surface = new Surface(surfaceTexture);
        this.player.setVideoSurface(surface);
        this.player.surface = surface;
        // The texture's width and height are reported only after the surface has been set and
        // stored.
        this.player.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.player.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The video surface is cleared first, so the player stops using the texture before the 0
        // by 0 size is reported.
        this.player.setVideoSurface(null);
        this.player.onSurfaceSizeChanged(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.player.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the zero size is reported here; setVideoSurface is not called on this path.
        this.player.onSurfaceSizeChanged(0, 0);
    }
}
