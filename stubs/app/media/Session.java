package app.media;

// Stands for the ads SDK's session request.
public class Session implements Request {
    public Session(core.RequestConfig config, String name, int mediaType, Object sessionData, core.SessionState state) {}
}
