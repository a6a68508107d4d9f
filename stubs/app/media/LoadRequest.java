package app.media;

// Stands for the ads SDK's load request.
public class LoadRequest {
    public Object cachedResponse;
}
