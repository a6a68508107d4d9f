package app.media;

// Stands for the ads SDK's session info.
public class SessionInfo {
    public core.RequestConfig config;
    public String name;
    public core.SessionState state;
}
