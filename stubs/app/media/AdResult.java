// Stands for the ads SDK's loaded-ad result.
package app.media;

public class AdResult {
    public Components components = new Components();
    public Response response = new Response();
    public Metadata metadata = new Metadata();

    public static class Components {
        public ListenerBinding listenerBinding;
    }

    public static class Response {
        public Object adapterResponse;
    }

    public static class Metadata {
        public Object responseInfo;
    }
}
