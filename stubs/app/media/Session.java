// Stands for the ads SDK's session request.
package app.media;

public class Session implements Request {
    public Session(core.RequestConfig config, String name, int mediaType, Object sessionData, core.SessionState state) {}
}
