// Stand-in for the ads SDK's ad response; response.config is its configuration.
package app.media;

public class AdResponse {
    public Response response;

    public static class Response {
        public Object config;
    }
}
