// Stands for the ads SDK's session proto message.
package app.media;

public class SessionMessage {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();

    public static SessionMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
}
