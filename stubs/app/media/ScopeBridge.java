// Stands for the ads SDK's ScopeBridge: a provider built from its scope; createSettings gives the scope's web settings.
package app.media;

public final class ScopeBridge extends StubProvider {
    public ScopeBridge(Object... args) { super(args); }

    public static WebSettingsHolder createSettings(AppScope scope) { return null; }
}
