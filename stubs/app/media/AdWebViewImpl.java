// Stands for the ads SDK's ad web view, around an Android WebView.
package app.media;

import android.webkit.WebView;

public class AdWebViewImpl implements ViewSettingsExecutor {
    public final WebView webView;
    private final ClientHandlerImpl clientHandler = new ClientHandlerImpl();

    public AdWebViewImpl(WebView webView) { this.webView = webView; }

    public ClientHandler getClientHandler() { return clientHandler; }
}
