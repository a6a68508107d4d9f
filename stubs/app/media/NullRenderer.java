// Stands for the ads SDK's renderer that does nothing.
package app.media;

public final class NullRenderer extends Renderer {
    @Override
    public void initialize() {
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void setTag(String tag) {
    }
}
