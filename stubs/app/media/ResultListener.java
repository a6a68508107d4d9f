package app.media;

// Stands for the ads SDK's web-view load-result listener.
public class ResultListener {
    public ResultListener(WebViewFuture future) {}
}
