package app.media;

import android.content.Context;
import android.webkit.WebView;

// Stands for the ads SDK's app-wide context; createWebView makes the ad's web view.
public class AppContext {
    public static ViewSettingsExecutor createWebView(Context context, Object... settings) { return new AdWebViewImpl(new WebView(context)); }
}
