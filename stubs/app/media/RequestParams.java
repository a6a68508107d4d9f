package app.media;

// Stands for the ads SDK's request parameters.
public class RequestParams {
    public final Object source;

    public RequestParams(Object source) { this.source = source; }

    public static RequestParams from(Object source) { return new RequestParams(source); }
}
