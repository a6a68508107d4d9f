// Stands for the ads SDK's request parameters.
package app.media;

public class RequestParams {
    public final Object source;
    public Object loader, store, tag;

    public RequestParams(Object source) { this.source = source; }

    public static RequestParams from(Object source) { return new RequestParams(source); }

    public Object snapshot() { return source; }
}
