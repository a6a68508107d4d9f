// Stand-in for the ads SDK's HTTP proxy step of the response pipeline.
package app.media;

public class HttpProxyStep {
    public HttpProxyStep(ResponsePipeline pipeline, AdLoadRequest request) {
    }
}
