// Stand-in for the ads SDK's ad loader, which holds its response pipeline.
package app.media;

public class AdResponseLoader {
    public ResponsePipeline pipeline;
}
