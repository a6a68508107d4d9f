// Stands for the ads SDK's future of a loaded web view (the load result is the SDK's).
package app.media;

import com.google.common.util.concurrent.SettableFuture;

public class WebViewFuture extends FutureUtils {
    public WebViewFuture(ViewSettingsExecutor view) { super(SettableFuture.create()); }
}
