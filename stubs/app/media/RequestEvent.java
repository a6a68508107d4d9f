// Stand-in for the ads SDK's request event.
package app.media;

public class RequestEvent {
    public RequestEvent(AdLoadRequest request) {
    }
}
