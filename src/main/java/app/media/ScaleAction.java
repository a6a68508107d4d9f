package app.media;

public final class ScaleAction implements MediaResetable {
    public final float scale;

    public ScaleAction(float scale) {
        this.scale = scale;
    }

    @Override
    public final void applyScale(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        // Forwards the stored scale unchanged as the listener's new volume.
        listener.onVolumeChanged(this.scale);
    }
}
