// Stands for the ads SDK's base of its signals component: the providers other components read on it.
package app.media;

public abstract class SignalsComponentBase {
    public Provider adSettingsProvider, appConfigListeners, cacheListeners, contextProvider,
            displayEventsProvider, firstControllerListener, firstControllerListeners, firstEventListener,
            firstEventListeners, firstMediaListener, firstMediaListeners, firstServiceListeners,
            firstWebViewListener, firstWebViewListeners, flagsProvider, fourthWebViewListener,
            fourthWebViewListeners, localeProvider, metricsListeners, networkMonitorProvider,
            presentationEventsProvider, presenterListeners, renderCallbackProvider, renderListenerProvider,
            rendererOptionsProvider, secondControllerListener, secondControllerListeners,
            secondEventListener, secondEventListeners, secondMediaListener, secondMediaListeners,
            secondServiceListeners, secondWebViewListener, secondWebViewListeners, signalListeners,
            sourceListeners, statusListeners, thirdWebViewListener, thirdWebViewListeners,
            versionInfoProvider, versionNameProvider, watchdogProvider, webSettingsListeners;
    public AppContext parent;

    public abstract SdkConfig getSdkConfig();
    public abstract SignalProvider getSignalProvider();
    public abstract Session createSession(SessionRequest sessionRequest, SessionSettings sessionSettings);
    public abstract RendererProvider getRendererProvider();
    public abstract TopicsProvider getTopicsProvider();
    public abstract ContextProvider getContextProvider();
}
