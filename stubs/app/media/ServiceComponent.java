// Stands for the ads SDK's service component base.
package app.media;

public abstract class ServiceComponent {
    public abstract AdService getAdService();

    public abstract RendererSource getRendererSource();

    public abstract Session createSession(SessionToken token, SessionParams params);
}
