// Stand-in for the ads SDK's response-pipeline callback.
package app.media;

public class PipelineCallback {
    public PipelineCallback(ResponsePipeline pipeline) {
    }
}
