// Stands for the ads SDK's view module: the ad's view, overlay and settings, and its listener plumbing.
package ads;

import android.content.Context;
import android.view.View;

import app.media.FrozenSet;
import app.media.StubProvider;

public class ViewModule {
    public View adView;
    public ViewOverlay overlay;
    public RenderSettings renderSettings;
    public ViewConfig viewConfig;

    /** The view listener is the SDK's; it stands here as a provider built from the arguments, paired with the executor. */
    public static ListenerEntry createViewEntry(Context context, Object sdkInfo, Object responseInfo, Object executor) {
        return new ListenerEntry(new StubProvider(context, sdkInfo, responseInfo), executor);
    }

    public ListenerEmitter createListenerEmitter(FrozenSet listeners) { return new ListenerEmitter(listeners); }
}
