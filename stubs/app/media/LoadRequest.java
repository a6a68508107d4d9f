// Stands for the ads SDK's load request.
package app.media;

public class LoadRequest {
    public Object cachedResponse;
}
