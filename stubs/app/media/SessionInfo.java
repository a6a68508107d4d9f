// Stands for the ads SDK's session info.
package app.media;

public class SessionInfo {
    public core.RequestConfig config;
    public String name;
    public core.SessionState state;
}
