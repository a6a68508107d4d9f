// Stand-in for the ads SDK's ad request.
package app.media;

public class AdLoadRequest {
    public Object n;
}
