// Stands for the ads SDK's app-wide context; createWebView makes the ad's web view.
package app.media;

import android.content.Context;
import android.webkit.WebView;

public class AppContext {
    public static ViewSettingsExecutor createWebView(Context context, Object... settings) { return new AdWebViewImpl(new WebView(context)); }
}
