// Stands for the ads SDK's web-view load-result listener.
package app.media;

public class ResultListener {
    public ResultListener(WebViewFuture future) {}
}
