// Stands for the ads SDK's asynchronous renderer; keeps the settings it is given.
package app.media;

import android.content.Context;

public final class AsyncRenderer extends Renderer {
    public final Context context;
    public final int type;
    public boolean initialized;
    public int mode;
    public String tag;

    public AsyncRenderer(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }
}
