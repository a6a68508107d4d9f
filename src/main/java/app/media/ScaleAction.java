/*
 * Listener action that passes its fixed value to a PlayerListener's onVolumeChanged; the target
 * must be a PlayerListener.
 */
package app.media;

public final class ScaleAction implements ListenerAction {
    public final float scale;

    public ScaleAction(float scale) {
        this.scale = scale;
    }

    @Override
    public final void invoke(Object target) {
        PlayerListener listener = (PlayerListener) target;
        listener.onVolumeChanged(this.scale);
    }
}
