package app.media;

import java.util.concurrent.Executor;

/**
 * Builds a {@link Session} from the session source and the settings.
 */
public final class SessionFactory {
    public final Executor executor;
    public final SessionSource session;
    public final Settings settings;
    public ProgressListener listener;

    /**
     * Arguments arrive as settings, session source, executor, in that order.
     */
    public SessionFactory(
            Settings settings,
            SessionSource session,
            Executor executor) {
        this.settings = settings;
        this.session = session;
        this.executor = executor;
    }

    /** The ads SDK's provider factory of this name: a provider built from the given providers. */
    public static Provider create(Object... args) { return new StubProvider(args); }

    @Deprecated
    public final Request build() {
        SessionInfo info = this.session.getInfo();
        core.RequestConfig config = info.config;
        String name = info.name;

        core.SessionState session = info.state;
        // Throws ClassCastException unless the settings are a SessionSettings.
        SessionSettings settings = (SessionSettings) this.settings;
        // The media type is read from the source again on every build call.
        int mediaType = new MediaTypeReader(settings.options.source).read().type;
        return new Session(
                config,
                name,
                mediaType,
                settings.options.sessionData,
                session);
    }
}
