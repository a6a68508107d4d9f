// Stands for the ads SDK's base of its app components; each subclass overrides the getters it serves.
package app.media;

/**
 * Each getter and builder here returns null unless a subclass overrides it.
 */
public abstract class ComponentBase {
    public AdSettings createSettings() { return null; }
    public AdSnapshot createSnapshot() { return null; }
    public PreferenceEvents getPreferences() { return null; }
    public AnalyticsEvents getAnalytics() { return null; }
    public SessionEvents getSession() { return null; }
    public TrackerEvents getTracker() { return null; }
    public ReporterEvents getReporter() { return null; }
    public ClockEvents getClock() { return null; }
    public StatusEvents getStatus() { return null; }
    public WebSettingsPolicy getWebSettings() { return null; }
    public NetworkPolicy getNetwork() { return null; }
    public PrimaryRegistry buildPrimaryRegistry() { return null; }
    public SecondaryRegistry buildSecondaryRegistry() { return null; }
    public ComponentRuntime buildRuntime() { return null; }
    public Reporter provideAdManager() { return null; }
    public SignalSet provideTokenStore() { return null; }
    public ComponentOutput provideSettings() { return null; }
    public RootService provideConsent() { return null; }
}
