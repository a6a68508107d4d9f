// Stands for the ads SDK's ad component.
package app.media;

public class AdComponent {
    // The handles RuntimeComponent reads on its ad component.
    public ResultHandle dataSource, sensorSource, syncBackoff, syncBuffer, syncCache, syncChannel,
            syncCounter, syncDefault, syncFeed, syncFeedList, syncFlag, syncGroup, syncHandler, syncHolder,
            syncHub, syncIndex, syncList, syncLogger, syncMarker, syncMeter, syncOrigin, syncProbe,
            syncQueue, syncRecorder, syncRetry, syncRunner, syncSink, syncSource, syncState, syncStore,
            syncTimer, syncToken, syncTracker, syncWriter;

    public ConsentState consentState() { return null; }
    public AdSession createSession(ReportingHandle reporting, RunContext run, signals.SignalBundle signals) { return null; }
    public SignalsService signalsService() { return null; }
    public AdLoader adLoader() { return null; }
    public WebViewHost webViewProvider() { return null; }
    public WebSettingsHolder webSettings() { return null; }
}
