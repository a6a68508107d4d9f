// Stand-in for the ads SDK's ad response; a.i is its configuration.
package app.media;

public class u71 {
    public Response a;

    public static class Response {
        public Object i;
    }
}
