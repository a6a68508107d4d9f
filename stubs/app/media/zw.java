// Stand-in for the ads SDK's ad request.
package app.media;

public class zw {
    public Object n;
}
