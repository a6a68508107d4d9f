// Stand-in for the ads SDK's HTTP request step.
package app.media;

public class HttpRequestStep {
    public HttpRequestStep(Object request, Object settings, LoadTracker tracker) {
    }
}
