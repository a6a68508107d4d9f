// Stands for the ads SDK's app graph base: the component methods and the providers and modules its view ads read.
package app.media;

import java.util.Set;

public abstract class AdComponentGraphBase {
    public Provider adEventListenerProvider, adEventListenerSetProvider, adEventTrackerProvider,
            adEventTrackerSetProvider, adSettingsProvider, appContextProvider, appEventEmitterProvider,
            bidListenerSetProvider, clickListenerProvider, clickListenerSetProvider, clickTrackerProvider,
            clickTrackerSetProvider, configurationProvider, extraLoadListenerSetProvider,
            extraShowListenerSetProvider, failureListenerSetProvider, formatProvider,
            impressionListenerSetProvider, impressionTrackerSetProvider, listenerEntriesProvider,
            listenerEntryProvider, loadListenerProvider, loadListenerSetProvider,
            metadataListenerSetProvider, monitorEntriesProvider, monitorEntryProvider,
            presenterOptionsProvider, renderFlagsProvider, renderLimitsProvider, renderOptionsProvider,
            reporterEntriesProvider, reporterEntryProvider, reporterProvider, requestQueueProvider,
            responseListenerProvider, responseListenerSetProvider, sessionListenerSetProvider,
            sessionOptionsProvider, showListenerSetProvider, signalListenerSetProvider,
            signalReceiverSetProvider, slotNameProvider, stateTrackerProvider, trackerEntriesProvider,
            trackerEntryProvider, videoListenerSetProvider, viewSettingsProvider, webViewFactoryProvider;
    public BaseModule baseModule;
    public Object executorModule;
    public WebViewModule webViewModule;

    public abstract AdComponent newAdComponent(RequestContext requestContext, AdComponentModule module);

    public abstract AdSubcomponentImpl newAdSubcomponent(RequestContext requestContext, SubcomponentModule module);

    public abstract AdLoader adLoader();

    public abstract ConfigListenerHub configListenerHub();

    public static class BaseModule {
        public AdSettings settings;
        public Set responseListeners;
        public Set eventListeners;
    }

    public static class WebViewModule {
        public Object factory;
    }
}
