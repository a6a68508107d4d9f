// Stands for the ads SDK's session source: its info and its sink.
package app.media;

public class SessionSource {
    public SessionInfo info = new SessionInfo();
    public SessionSink sink = new SessionSink();

    public SessionInfo getInfo() { return info; }

    public SessionSink getSink() { return sink; }
}
