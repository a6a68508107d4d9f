/*
 * Builds the object graph for one view ad. The constructor assigns every provider field in
 * dependency order, passing earlier providers as inputs to later ones. Listener providers are
 * grouped into SetProvider instances, each pairing a list of single providers with a list of set
 * providers. Those sets back the show, load, click, ad event, impression, signal, video, metadata,
 * reward, failure, response and session emitters. The accessor methods call get() on these fields,
 * so they rely on the constructor having finished. presenter() and listenerEmitter() rebuild their
 * objects by hand from viewContext, viewModule and the app graph rather than resolving the
 * matching provider fields.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.media.AdComponentGraph;
import app.media.AdSettings;
import app.media.AppContext;
import app.media.ExecutorProvider;
import app.media.FrozenSet;
import app.media.FrozenSetBuilder;
import app.media.ImpressionTracker;
import app.media.Provider;
import app.media.Reporter;
import app.media.RequestInfoProvider;
import app.media.ScopedProviders;
import app.media.SetProvider;
import app.media.TaskExecutor;
import app.media.WebViewFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wires the providers of one view ad: single providers and set contributions are combined
 * into {@link SetProvider} instances that back the emitters handed out below.
 */
public final class ViewAdComponent extends AdComponent {
   /**
    * App-wide source of executors, stores, device, display and SDK providers. The constructor
    * reads it heavily, and presenter and listenerEmitter read it again directly for the executor
    * and SDK info.
    */
   public final AppContext appConfig;
   /**
    * App graph whose single providers and set providers are merged with this component's own
    * providers in almost every listener set. presenter and listenerEmitter also read format, slot
    * name, settings, base module sets and entry providers from it directly.
    */
   public final AdComponentGraph appModule;
   /**
    * Constructed with 8 in the constructor. The same instance is shared by boundFlagsProvider,
    * flagsEntryProvider and boundLoadStateProvider, so all three bind their inputs against one
    * object.
    */
   public final com.google.android.gms.internal.ads.KindState kindState;
   /**
    * Supplied by the caller. Overlay, ad view, view config and render settings come from it, both
    * through provider fields built in the constructor and by direct reads in presenter, which
    * requires viewConfig and adView to be non-null.
    */
   public final ViewModule viewModule;
   /**
    * Per-request data. requestInfo, responseInfo and requestId are read directly by presenter and
    * listenerEmitter, while the constructor wraps the same object in ResponseInfoProvider,
    * RequestInfoProvider, ResponseParamsProvider and RequestIdProvider.
    */
   public final AdRequestContext viewContext;
   public final config.ConfigModule loaderModule;
   public final parsing.ParserModule parserModule;
   /**
    * Built as a ResponseInfoProvider over viewContext and assigned early, because it is an input
    * to many later providers. These include request flags, the web view, render, device state and
    * info, bid, signal, response summary, signal receivers and session view.
    */
   public final Provider contextProvider;
   public final Provider requestFlagsProvider;
   public final Provider boundFlagsProvider;
   public final Provider configStateProvider;
   public final Provider wrappedContextProvider;
   public final Provider timedContextProvider;
   public final Provider appTimingProvider;
   public final Provider randomizedProvider;
   public final Provider scheduledTaskProvider;
   /**
    * Set contribution to the show listeners, derived from scheduledTaskProvider, executorSource
    * and the wrapped context. The same three inputs also yield scheduledAdEventListenersProvider
    * and scheduledSignalReceiversProvider, each with a different trailing integer.
    */
   public final Provider showSignalSetProvider;
   public final Provider overlayProvider;
   public final Provider overlayStateProvider;
   public final Provider showListenerProvider;
   public final Provider showListenersProvider;
   public final Provider showEmitterProvider;
   /**
    * Shared tracker that feeds the load, click, ad event, bid, impression, signal, video and
    * failure tracker listeners, as well as the ad assembly. presenter also resolves it directly
    * with get().
    */
   public final Provider viewTrackerProvider;
   public final Provider loadTrackerProvider;
   public final Provider requestInfoProvider;
   public final Provider responseParamsProvider;
   public final Provider appBindingProvider;
   public final Provider stateHolderProvider;
   public final Provider webContentProvider;
   public final Provider webViewProvider;
   public final Provider adViewProvider;
   public final Provider renderListenerProvider;
   public final Provider renderLoadListenerProvider;
   public final Provider impressionStoreLinkProvider;
   public final Provider impressionLoadListenerProvider;
   public final Provider loadListenersProvider;
   public final Provider loadEmitterProvider;
   public final Provider deviceStateProvider;
   public final Provider deviceInfoProvider;
   public final Provider deviceClickListenerProvider;
   public final Provider trackerClickListenerProvider;
   public final Provider eventLogStoreProvider;
   public final Provider eventLogListenersProvider;
   public final Provider renderClickListenerProvider;
   public final Provider clickListenersProvider;
   public final Provider clickEmitterProvider;
   public final Provider bidListenerProvider;
   public final Provider bidAdEventListenerProvider;
   public final Provider deviceAdEventListenerProvider;
   public final Provider trackerAdEventListenerProvider;
   public final Provider trackerBidListenerProvider;
   public final Provider bidListenersProvider;
   /**
    * Couples the bid listener set with contextProvider. It reaches the ad event listeners through
    * bidSignalAdEventListenerProvider and the signal listeners through bidSignalListenerProvider,
    * so it must be assigned before both.
    */
   public final Provider bidSignalProvider;
   public final Provider bidSignalAdEventListenerProvider;
   public final Provider renderAdEventListenerProvider;
   public final Provider scheduledAdEventListenersProvider;
   public final Provider adEventListenersProvider;
   public final Provider adEventEmitterProvider;
   public final Provider displayImpressionProvider;
   public final Provider impressionTrackerEntryProvider;
   public final Provider impressionTrackersProvider;
   public final Provider impressionTrackerProvider;
   public final Provider trackerImpressionListenerProvider;
   public final Provider impressionListenersProvider;
   public final Provider impressionEmitterProvider;
   public final Provider trackerSignalListenerProvider;
   public final Provider bidSignalListenerProvider;
   public final Provider signalListenersProvider;
   public final Provider signalEmitterProvider;
   /**
    * Built from contextProvider plus the ad event and signal emitters, so both emitters must exist
    * first. listenerEmitter wraps its value on the SCHEDULED executor, and the constructor feeds
    * it into two module providers for the ad listener and signal receiver sets.
    */
   public final Provider signalListenerProvider;
   public final Provider flagsEntryProvider;
   public final Provider loadStateProvider;
   public final Provider boundLoadStateProvider;
   public final Provider trackerVideoListenerProvider;
   public final Provider videoListenersProvider;
   public final Provider videoEmitterProvider;
   public final Provider metadataListenersProvider;
   public final Provider metadataEmitterProvider;
   public final Provider deviceRewardListenerProvider;
   public final Provider rewardListenersProvider;
   public final Provider rewardEmitterProvider;
   public final Provider trackerFailureListenerProvider;
   public final Provider renderFailureListenerProvider;
   public final Provider failureListenersProvider;
   /**
    * Wraps failureListenersProvider. failureEmitterProvider receives it alongside the separate
    * device failure set, rather than the two being merged into one SetProvider.
    */
   public final Provider failureSetProvider;
   public final Provider deviceFailureListenerProvider;
   public final Provider deviceFailureListenersProvider;
   public final Provider failureEmitterProvider;
   public final Provider signalListenerEntrySetProvider;
   public final Provider bidListenerEntryProvider;
   public final Provider viewListenerEntryProvider;
   public final Provider renderListenerEntryProvider;
   public final Provider adListenersProvider;
   public final Provider adListenerEmitterProvider;
   public final Provider requestIdProvider;
   public final Provider responseSummaryProvider;
   public final Provider responseListenersProvider;
   public final Provider responseEmitterProvider;
   public final Provider adAssemblyProvider;
   public final Provider viewConfigProvider;
   public final Provider renderSettingsProvider;
   /**
    * Assigned an empty DelegateProvider and given its target only after presenterProvider exists.
    * Until then it is merely a reference that can be passed as an input.
    */
   public final Provider presenterDelegateProvider;
   public final Provider viewAdPresenterProvider;
   public final Provider presenterProvider;
   public final Provider signalListenerEntriesProvider;
   public final Provider viewStateProvider;
   public final Provider wrappedViewStateProvider;
   public final Provider viewStateListenerProvider;
   public final Provider scheduledSignalReceiversProvider;
   public final Provider signalReceiversProvider;
   public final Provider signalReceiverEmitterProvider;
   public final Provider sessionViewProvider;
   public final Provider sessionViewLinkProvider;
   public final Provider sessionListenerProvider;
   public final Provider sessionListenersProvider;
   public final Provider sessionEmitterProvider;
   /**
    * Receives nineteen providers plus a trailing integer. Most of its inputs are the local aliases
    * captured while the earlier fields were assigned.
    */
   public final Provider sessionComponentProvider;

   /**
    * Assigns every field in one pass, ordered so that each provider is constructed after the
    * providers it takes as arguments. Moving a line above one of its inputs would pass a field
    * that is still null, or fail to compile for a local. The presenter and its delegate form a
    * cycle, which is broken with DelegateProvider. appConfig and appModule must be non-null,
    * because their members are dereferenced at once.
    */
   public ViewAdComponent(AppContext appConfig, AdComponentGraph appModule, AdRequestContext viewContext, ViewModule viewModule) {
      this.appConfig = appConfig;
      this.appModule = appModule;
      this.kindState = new com.google.android.gms.internal.ads.KindState(8);
      // Local module used here only to derive showListenerProvider from the overlay state. It is
      // not kept in a field, unlike loaderModule and parserModule.
      config.ConfigModule showModule = new config.ConfigModule(9);
      this.viewModule = viewModule;
      this.viewContext = viewContext;
      this.loaderModule = new config.ConfigModule(8);
      this.parserModule = new parsing.ParserModule(5);
      // Created before anything else in the graph, because request flags, the wrapped context and
      // many later providers take it as an input.
      this.contextProvider = new ResponseInfoProvider(viewContext);
      Provider appContext = appModule.appContextProvider;
      Provider flags = appConfig.flagsProvider;
      // Request flags come from the app context, the response info provider and the app flags.
      // boundFlagsProvider binds them to kindState for the show set, and flagsEntryProvider later
      // wraps the same flags as an ad listener entry.
      requestFlagsProvider = ScopedProviders.cached(new provision.ProviderTriple(appContext, this.contextProvider, flags, 18));
      boundFlagsProvider = ScopedProviders.cached(new ModuleBoundProvider(this.kindState, requestFlagsProvider, 1));
      // Config state feeds both randomizedProvider and scheduledTaskProvider, so it has to precede
      // them.
      configStateProvider = SingleInputProviders.create(appConfig.configProvider, 15);
      this.wrappedContextProvider = ScopedProviders.cached(new wrapping.WrappedProvider(this.contextProvider, 16));
      Provider settingsStore = appConfig.settingsStoreProvider;
      TimeProvider timeProvider = TimeProviders.INSTANCE;
      // Combines the settings store, the wrapped context and the shared TimeProviders instance.
      // appTimingProvider and randomizedProvider both build on it, and both then feed
      // scheduledTaskProvider.
      timedContextProvider = ScopedProviders.cached(new provision.ProviderTriple(settingsStore, this.wrappedContextProvider, timeProvider, 5));
      this.appTimingProvider = PairInputProviders.create(appConfig.appProvider, timedContextProvider, 0);
      RandomProvider randomProvider = RandomProviders.INSTANCE;
      // Local alias of the field just assigned. It is used later for flagsEntryProvider and
      // boundLoadStateProvider, so those bind to the same instance as boundFlagsProvider.
      com.google.android.gms.internal.ads.KindState kindState = this.kindState;
      this.randomizedProvider = ScopedProviders.cached(new provision.ProviderTriple(timedContextProvider, configStateProvider, randomProvider, 3));
      Provider executor = appConfig.executorProvider;
      Provider scheduler = appConfig.schedulerProvider;
      Provider scheduledTask;
      // Needs config state, app timing, executor, the randomized value and scheduler, so it is
      // assigned only after all five exist. The scheduledTask alias is kept for the session
      // component at the end of the constructor.
      this.scheduledTaskProvider = scheduledTask = ScopedProviders.cached(new ProviderQuintuple(configStateProvider, this.appTimingProvider, executor, this.randomizedProvider, scheduler, 0));
      // One shared ExecutorProviders instance, passed as the executor input to many listener
      // wrappers below. Tracker-based wrappers, such as the click, ad event and failure tracker
      // listeners, take appConfig.executorProvider instead.
      ExecutorProvider executorSource = ExecutorProviders.INSTANCE;
      showSignalSetProvider = TripleInputProviders.create(this.scheduledTaskProvider, executorSource, this.wrappedContextProvider, 6);
      // The overlay comes from the view module. Its state drives showListenerProvider through
      // showModule, and the overlay itself also feeds the render listener, the bid listener and
      // the presenter provider.
      this.overlayProvider = new OverlayProvider(viewModule);
      overlayStateProvider = new OverlayStateProvider(this.overlayProvider);
      this.showListenerProvider = new ModuleDerivedProvider(showModule, overlayStateProvider);
      // Show listeners have two single providers, the bound flags and the overlay-driven listener.
      // They have three set providers: two from the app graph and the scheduled show signals. The
      // list capacities match these counts.
      ArrayList showProviders = new ArrayList<>(2);
      Provider wrappedContext = this.wrappedContextProvider;
      ArrayList showSetProviders = new ArrayList<>(3);
      showSetProviders.add(appModule.showListenerSetProvider);
      showSetProviders.add(appModule.extraShowListenerSetProvider);
      showProviders.add(boundFlagsProvider);
      showSetProviders.add(showSignalSetProvider);
      showProviders.add(this.showListenerProvider);
      showListenersProvider = new SetProvider(showProviders, showSetProviders);
      // The cast is needed because the emitter factory takes a SetProvider while the field is
      // declared as a plain Provider. The other emitter factories below use the same pattern.
      this.showEmitterProvider = SetEmitterProviders.create((SetProvider) showListenersProvider, 25);
      this.viewTrackerProvider = ScopedProviders.cached(ViewTrackerFactory.INSTANCE);
      // Pairs the tracker with the app executor. The resulting provider becomes one of the single
      // load listeners, through the loadTracker alias.
      this.loadTrackerProvider = PairInputProviders.create(this.viewTrackerProvider, appConfig.executorProvider, 3);
      this.requestInfoProvider = new RequestInfoProvider(viewContext);
      this.responseParamsProvider = new ResponseParamsProvider(viewContext);
      Provider showEmitter = this.showEmitterProvider;
      appBindingProvider = binding.Bindings.create(appConfig.appProvider, 25);
      Provider stateHolder;
      // The stateHolder alias is kept so that the session component at the end receives this same
      // provider object.
      stateHolderProvider = stateHolder = ScopedProviders.cached(StateHolderFactory.INSTANCE);
      Provider app = appConfig.appProvider;
      Provider network = appConfig.networkProvider;
      Provider requestFlags = requestFlagsProvider;
      Provider storage = appConfig.storageProvider;
      Provider taskSource = this.scheduledTaskProvider;
      Provider sdkVersion = appConfig.sdkVersionProvider;
      Provider responseParams = this.responseParamsProvider;
      Provider webContent;
      // Takes seven inputs, including the binding and state holder assigned just above, so it must
      // follow them. The webContent alias later reaches the session component, and webViewProvider
      // consumes this provider next.
      webContentProvider = webContent = ScopedProviders.cached(new ProviderSeptuple(app, network, appBindingProvider, stateHolderProvider, executorSource, storage, sdkVersion, 0));
      Provider windowManager = appConfig.windowManagerProvider;
      Provider display = appConfig.displayProvider;
      Provider viewSettings = appModule.viewSettingsProvider;
      Provider requestInfo = this.requestInfoProvider;
      // Depends on webContentProvider and the response params. Within this constructor it is
      // consumed only by renderListenerProvider.
      webViewProvider = ScopedProviders.cached(new ProviderSextuple(windowManager, display, this.contextProvider, responseParams, webContentProvider, viewSettings, 10));
      adViewProvider = new AdViewProvider(viewModule);
      Provider renderApp = appConfig.appProvider;
      Provider renderExecutor = appConfig.executorProvider;
      Provider renderSdkVersion = appConfig.sdkVersionProvider;
      Provider renderOptions = appModule.renderOptionsProvider;
      Provider client = appConfig.clientProvider;
      Provider renderLimits = appModule.renderLimitsProvider;
      Provider viewTracker = this.viewTrackerProvider;
      Provider webViewClient = appConfig.webViewClientProvider;
      Provider loadTracker = this.loadTrackerProvider;
      Provider renderViewSettings = appModule.viewSettingsProvider;
      Provider renderFlags = appModule.renderFlagsProvider;
      // Takes fifteen inputs, gathered in the locals above. This same provider is reused as a load
      // listener, click listener, ad event listener, failure listener and ad listener entry, each
      // time wrapped with executorSource.
      renderListenerProvider = ScopedProviders.cached(new RenderListenerProvider(renderApp, executorSource, renderExecutor, renderSdkVersion, requestInfo, this.contextProvider, renderOptions, webViewProvider, adViewProvider, this.overlayProvider, client, renderLimits, webViewClient, renderViewSettings, renderFlags));
      renderLoadListenerProvider = new LinkedProvider(renderListenerProvider, executorSource, 3);
      Provider impressionStore = appConfig.impressionStoreProvider;
      // Links the response info provider with the app impression store. The CoupledProvider on the
      // next line turns this link into a single load listener.
      impressionStoreLinkProvider = ScopedProviders.cached(new LinkedProvider(this.contextProvider, impressionStore, 1));
      impressionLoadListenerProvider = new CoupledProvider(impressionStoreLinkProvider, executorSource, 6);
      // Load listeners have four single providers: the app load listener, the load tracker, the
      // render load listener and the impression store listener. They also have two set providers
      // from the app graph.
      ArrayList loadProviders = new ArrayList<>(4);
      ArrayList loadSetProviders = new ArrayList<>(2);
      loadProviders.add(appModule.loadListenerProvider);
      loadSetProviders.add(appModule.loadListenerSetProvider);
      loadSetProviders.add(appModule.extraLoadListenerSetProvider);
      loadProviders.add(loadTracker);
      loadProviders.add(renderLoadListenerProvider);
      loadProviders.add(impressionLoadListenerProvider);
      loadListenersProvider = new SetProvider(loadProviders, loadSetProviders);
      Provider loadEmitter;
      // The loadEmitter alias serves twice: as loadSource it feeds loadStateProvider, and it is
      // passed to the session component. Both uses require this assignment to come first.
      loadEmitterProvider = loadEmitter = SetEmitterProviders.create((SetProvider) loadListenersProvider, 26);
      Provider deviceApp = appConfig.appProvider;
      Provider location = appConfig.locationProvider;
      Provider identifier = appConfig.identifierProvider;
      Provider deviceWindowManager = appConfig.windowManagerProvider;
      // Device state and device info together feed four listeners through TripleInputProviders,
      // with identical inputs and differing trailing integers: click, ad event, reward and
      // failure.
      deviceStateProvider = ScopedProviders.cached(new ProviderSextuple(deviceApp, location, identifier, requestInfo, this.contextProvider, deviceWindowManager, 3));
      Provider infoApp = appConfig.appProvider;
      Provider infoLocation = appConfig.locationProvider;
      Provider infoWindowManager = appConfig.windowManagerProvider;
      Provider packageInfo = appConfig.packageProvider;
      Provider requestQueue = appModule.requestQueueProvider;
      deviceInfoProvider = ScopedProviders.cached(new ProviderSeptuple(infoApp, infoLocation, requestInfo, this.contextProvider, infoWindowManager, packageInfo, requestQueue, 4));
      deviceClickListenerProvider = TripleInputProviders.create(deviceStateProvider, executorSource, deviceInfoProvider, 15);
      trackerClickListenerProvider = MergedProviders.create(viewTracker, appConfig.executorProvider, 4);
      Provider eventLog = appConfig.eventLogProvider;
      Provider adView = adViewProvider;
      // The event log and app configuration are mapped with executorSource into a set contribution
      // for the click listeners, rather than a single provider.
      eventLogStoreProvider = CombinedProviders.create(eventLog, appModule.configurationProvider, 4);
      eventLogListenersProvider = MappedProviders.create(eventLogStoreProvider, executorSource, 6);
      renderClickListenerProvider = new JoinedProvider(renderListenerProvider, executorSource, 2);
      // Click listeners have five single providers, two from the app graph and three built here.
      // They have three set providers, the third being the event log listeners.
      ArrayList clickProviders = new ArrayList<>(5);
      Provider loadSource = loadEmitterProvider;
      ArrayList clickSetProviders = new ArrayList<>(3);
      clickProviders.add(appModule.clickListenerProvider);
      clickProviders.add(appModule.clickTrackerProvider);
      clickSetProviders.add(appModule.clickListenerSetProvider);
      clickSetProviders.add(appModule.clickTrackerSetProvider);
      clickProviders.add(deviceClickListenerProvider);
      clickProviders.add(trackerClickListenerProvider);
      clickSetProviders.add(eventLogListenersProvider);
      clickProviders.add(renderClickListenerProvider);
      clickListenersProvider = new SetProvider(clickProviders, clickSetProviders);
      Provider clickEmitter;
      clickEmitterProvider = clickEmitter = SetEmitterProviders.create((SetProvider) clickListenersProvider, 23);
      Provider bidApp = appConfig.appProvider;
      Provider bidSettingsStore = appConfig.settingsStoreProvider;
      // Bid listener built from app, overlay, response info and settings store. It is exposed as
      // an ad event listener via viewModule and as an entry via bidListenerEntryProvider.
      // listenerEmitter also reads it directly and wraps it on the MAIN executor.
      bidListenerProvider = ScopedProviders.cached(new ProviderQuadruple(bidApp, this.overlayProvider, this.contextProvider, bidSettingsStore, 4));
      bidAdEventListenerProvider = new ModuleDerivedProvider(viewModule, bidListenerProvider);
      deviceAdEventListenerProvider = TripleInputProviders.create(deviceStateProvider, executorSource, deviceInfoProvider, 16);
      trackerAdEventListenerProvider = CombinedProviders.create(viewTracker, appConfig.executorProvider, 5);
      Provider bidExecutor = appConfig.executorProvider;
      Provider overlay = this.overlayProvider;
      trackerBidListenerProvider = CombinedProviders.create(viewTracker, bidExecutor, 6);
      Provider bidListener = bidListenerProvider;
      // The bid listener set pairs the tracker bid listener with the app graph's bid set.
      // bidSignalProvider then couples that whole set with contextProvider.
      ArrayList bidProviders = new ArrayList<>(1);
      ArrayList bidSetProviders = new ArrayList<>(1);
      bidSetProviders.add(appModule.bidListenerSetProvider);
      bidProviders.add(trackerBidListenerProvider);
      bidListenersProvider = new SetProvider(bidProviders, bidSetProviders);
      this.bidSignalProvider = ScopedProviders.cached(new CoupledProvider(bidListenersProvider, this.contextProvider, 7));
      bidSignalAdEventListenerProvider = new LinkedProvider(this.bidSignalProvider, executorSource, 2);
      renderAdEventListenerProvider = new CoupledProvider(renderListenerProvider, executorSource, 2);
      Provider renderListener = renderListenerProvider;
      Provider deviceState = deviceStateProvider;
      scheduledAdEventListenersProvider = TripleInputProviders.create(taskSource, executorSource, wrappedContext, 4);
      // Ad event listeners have seven single providers and three set providers. The scheduled ad
      // event listeners derived from scheduledTaskProvider join as a set, not as a single
      // provider.
      ArrayList adEventProviders = new ArrayList<>(7);
      Provider deviceInfo = deviceInfoProvider;
      ArrayList adEventSetProviders = new ArrayList<>(3);
      adEventProviders.add(appModule.adEventListenerProvider);
      adEventProviders.add(appModule.adEventTrackerProvider);
      adEventSetProviders.add(appModule.adEventListenerSetProvider);
      adEventSetProviders.add(appModule.adEventTrackerSetProvider);
      adEventProviders.add(bidAdEventListenerProvider);
      adEventProviders.add(deviceAdEventListenerProvider);
      adEventProviders.add(trackerAdEventListenerProvider);
      adEventProviders.add(bidSignalAdEventListenerProvider);
      adEventProviders.add(renderAdEventListenerProvider);
      adEventSetProviders.add(scheduledAdEventListenersProvider);
      adEventListenersProvider = new SetProvider(adEventProviders, adEventSetProviders);
      adEventEmitterProvider = SetEmitterProviders.create((SetProvider) adEventListenersProvider, 24);
      Provider impressionDisplay = appConfig.displayProvider;
      // Links response info with the app display provider. The resulting single entry is the only
      // local member of the impression tracker set.
      displayImpressionProvider = ScopedProviders.cached(new LinkedProvider(this.contextProvider, impressionDisplay, 7));
      impressionTrackerEntryProvider = new CoupledProvider(displayImpressionProvider, executorSource, 1);
      ArrayList impressionTrackerProviders = new ArrayList<>(1);
      ArrayList impressionTrackerSetProviders = new ArrayList<>(1);
      impressionTrackerSetProviders.add(appModule.impressionTrackerSetProvider);
      impressionTrackerProviders.add(impressionTrackerEntryProvider);
      impressionTrackersProvider = new SetProvider(impressionTrackerProviders, impressionTrackerSetProviders);
      // Uses ListenerSetEmitterProviders rather than SetEmitterProviders. The result is handed to
      // the presenter as its impression tracker, both here and in presenter().
      this.impressionTrackerProvider = ListenerSetEmitterProviders.create((SetProvider) impressionTrackersProvider, 8);
      trackerImpressionListenerProvider = PairInputProviders.create(viewTracker, appConfig.executorProvider, 5);
      ArrayList impressionProviders = new ArrayList<>(1);
      ArrayList impressionSetProviders = new ArrayList<>(1);
      impressionSetProviders.add(appModule.impressionListenerSetProvider);
      impressionProviders.add(trackerImpressionListenerProvider);
      this.impressionListenersProvider = new SetProvider(impressionProviders, impressionSetProviders);
      Provider impressionEmitter;
      // The impressionEmitter alias is kept for the session component. eventHub and eventRelay
      // resolve the field itself.
      this.impressionEmitterProvider = impressionEmitter = ListenerSetEmitterProviders.create((SetProvider) this.impressionListenersProvider, 7);
      this.trackerSignalListenerProvider = MergedProviders.create(viewTracker, appConfig.executorProvider, 5);
      bidSignalListenerProvider = new ExecutorBoundProvider(this.bidSignalProvider, executorSource, 1);
      ArrayList signalProviders = new ArrayList<>(2);
      ArrayList signalSetProviders = new ArrayList<>(1);
      signalSetProviders.add(appModule.signalListenerSetProvider);
      signalProviders.add(this.trackerSignalListenerProvider);
      signalProviders.add(bidSignalListenerProvider);
      // Signal listeners combine the tracker signal listener and the bid signal listener with the
      // app graph's signal set.
      signalListenersProvider = new SetProvider(signalProviders, signalSetProviders);
      signalEmitterProvider = SetEmitterProviders.create((SetProvider) signalListenersProvider, 29);
      // Must follow adEventEmitterProvider and signalEmitterProvider, which it takes as inputs.
      // Moving it earlier would pass null fields.
      this.signalListenerProvider = ScopedProviders.cached(new provision.ProviderTriple(this.contextProvider, adEventEmitterProvider, signalEmitterProvider, 11));
      // Uses the local kindState alias, so this entry is bound to the same instance as
      // boundFlagsProvider.
      flagsEntryProvider = ScopedProviders.cached(new ModuleEntryProvider(kindState, requestFlags));
      // Derived from the load emitter. Because the video listeners include the bound load state,
      // the video emitter depends on the load emitter being assigned first.
      loadStateProvider = SingleInputProviders.create(loadSource, 19);
      boundLoadStateProvider = new ModuleBoundProvider(kindState, loadStateProvider, 0);
      this.trackerVideoListenerProvider = PairInputProviders.create(viewTracker, appConfig.executorProvider, 4);
      ArrayList videoProviders = new ArrayList<>(2);
      ArrayList videoSetProviders = new ArrayList<>(1);
      videoSetProviders.add(appModule.videoListenerSetProvider);
      videoProviders.add(boundLoadStateProvider);
      videoProviders.add(this.trackerVideoListenerProvider);
      this.videoListenersProvider = new SetProvider(videoProviders, videoSetProviders);
      Provider videoEmitter;
      videoEmitterProvider = videoEmitter = ListenerSetEmitterProviders.create((SetProvider) this.videoListenersProvider, 0);
      // There are no single metadata providers; the set holds only the app graph's contribution.
      // Its emitter comes from a dedicated MetadataEmitterProvider rather than the generic emitter
      // factories.
      List metadataProviders = Collections.emptyList();
      ArrayList metadataSetProviders = new ArrayList<>(1);
      metadataSetProviders.add(appModule.metadataListenerSetProvider);
      metadataListenersProvider = new SetProvider(metadataProviders, metadataSetProviders);
      metadataEmitterProvider = ScopedProviders.cached(new MetadataEmitterProvider(metadataListenersProvider));
      deviceRewardListenerProvider = TripleInputProviders.create(deviceState, executorSource, deviceInfo, 14);
      // Reward listeners have one single provider, the device reward listener, and an empty list
      // of set providers, so nothing from the app graph joins them.
      ArrayList rewardProviders = new ArrayList<>(1);
      List rewardSetProviders = Collections.emptyList();
      rewardProviders.add(deviceRewardListenerProvider);
      rewardListenersProvider = new SetProvider(rewardProviders, rewardSetProviders);
      rewardEmitterProvider = ListenerSetEmitterProviders.create((SetProvider) rewardListenersProvider, 2);
      Provider failureExecutor = appConfig.executorProvider;
      // The tracker failure listener is wrapped in ScopedProviders.cached, while the render
      // failure listener beside it is not.
      trackerFailureListenerProvider = ScopedProviders.cached(new JoinedProvider(viewTracker, failureExecutor, 4));
      renderFailureListenerProvider = new ExecutorBoundProvider(renderListener, executorSource, 3);
      ArrayList failureProviders = new ArrayList<>(2);
      ArrayList failureSetProviders = new ArrayList<>(1);
      failureSetProviders.add(appModule.failureListenerSetProvider);
      failureProviders.add(trackerFailureListenerProvider);
      failureProviders.add(renderFailureListenerProvider);
      failureListenersProvider = new SetProvider(failureProviders, failureSetProviders);
      failureSetProvider = new FailureSetProvider(failureListenersProvider);
      deviceFailureListenerProvider = TripleInputProviders.create(deviceState, executorSource, deviceInfo, 13);
      // Device failure listeners sit in their own SetProvider with no set contributions. That set
      // is passed to failureEmitterProvider next to failureSetProvider, together with
      // executorSource and the SDK version.
      ArrayList deviceFailureProviders = new ArrayList<>(1);
      List deviceFailureSetProviders = Collections.emptyList();
      deviceFailureProviders.add(deviceFailureListenerProvider);
      deviceFailureListenersProvider = new SetProvider(deviceFailureProviders, deviceFailureSetProviders);
      Provider failureSdkVersion = appConfig.sdkVersionProvider;
      failureEmitterProvider = ScopedProviders.cached(new ProviderQuadruple(failureSetProvider, deviceFailureListenersProvider, executorSource, failureSdkVersion, 6));
      // Selects from signalListenerProvider through viewModule and joins the ad listener set as a
      // set contribution. signalListenerEntriesProvider below does the same for the signal
      // receivers.
      signalListenerEntrySetProvider = new ModuleSelectorProvider(viewModule, this.signalListenerProvider, 0);
      bidListenerEntryProvider = new ModuleEntryProvider(viewModule, bidListener);
      Provider viewAppContext = appModule.appContextProvider;
      Provider viewSettingsStore = appConfig.settingsStoreProvider;
      Provider viewConfiguration = appModule.configurationProvider;
      Provider signalListener = this.signalListenerProvider;
      Provider bidListenerEntry = bidListenerEntryProvider;
      viewListenerEntryProvider = new ModuleQuadProvider(viewModule, viewAppContext, viewSettingsStore, this.contextProvider, viewConfiguration);
      renderListenerEntryProvider = new JoinedProvider(renderListener, executorSource, 3);
      // Ad listeners have eight single providers and five set providers, mixing app graph entries
      // with this component's signal, bid, view, flags and render entries. listenerEmitter below
      // builds a comparable set by hand instead of reading adListenersProvider.
      ArrayList adProviders = new ArrayList<>(8);
      ArrayList adSetProviders = new ArrayList<>(5);
      adProviders.add(appModule.listenerEntryProvider);
      adSetProviders.add(appModule.listenerEntriesProvider);
      adProviders.add(appModule.trackerEntryProvider);
      adProviders.add(appModule.reporterEntryProvider);
      adSetProviders.add(appModule.trackerEntriesProvider);
      adSetProviders.add(appModule.reporterEntriesProvider);
      adSetProviders.add(appModule.monitorEntriesProvider);
      adProviders.add(appModule.monitorEntryProvider);
      adSetProviders.add(signalListenerEntrySetProvider);
      adProviders.add(bidListenerEntry);
      adProviders.add(viewListenerEntryProvider);
      adProviders.add(flagsEntryProvider);
      adProviders.add(renderListenerEntryProvider);
      adListenersProvider = new SetProvider(adProviders, adSetProviders);
      // Turns the ad listener set into the listener emitter that adAssemblyProvider receives as
      // its fourth input.
      adListenerEmitterProvider = new ModuleSetProvider(viewModule, adListenersProvider, 0);
      requestIdProvider = new RequestIdProvider(viewContext);
      Provider format = appModule.formatProvider;
      Provider slotName = appModule.slotNameProvider;
      // Built from response info, request id, format, response params and slot name. presenter()
      // creates a ResponseSummary from the same five values, read directly.
      responseSummaryProvider = new ResponseSummaryProvider(this.contextProvider, requestIdProvider, format, responseParams, slotName);
      ArrayList responseProviders = new ArrayList<>(1);
      ArrayList responseSetProviders = new ArrayList<>(1);
      responseSetProviders.add(appModule.responseListenerSetProvider);
      responseProviders.add(appModule.responseListenerProvider);
      // Response listeners pair the app graph's single response listener with its response
      // listener set. This set is independent of the one presenter() builds.
      responseListenersProvider = new SetProvider(responseProviders, responseSetProviders);
      responseEmitterProvider = new ResponseEmitterProvider(responseListenersProvider);
      Provider adSettings = appModule.adSettingsProvider;
      // Its eight inputs line up, in the same order, with the arguments presenter() passes to
      // assembly.AdAssembly.
      adAssemblyProvider = new AdAssemblyProvider(requestInfo, this.contextProvider, showEmitter, adListenerEmitterProvider, adSettings, responseSummaryProvider, viewTracker, responseEmitterProvider);
      viewConfigProvider = new ViewConfigProvider(viewModule);
      renderSettingsProvider = new RenderSettingsProvider(viewModule);
      // Created empty so it can be handed to viewAdPresenterProvider before its own inputs exist.
      // presenterProvider, built from viewAdPresenterProvider, is one of those inputs.
      presenterDelegateProvider = new DelegateProvider();
      Provider presenterAppContext = appModule.appContextProvider;
      Provider webViewFactory = appModule.webViewFactoryProvider;
      Provider presenterExecutor = appConfig.executorProvider;
      // Its ten inputs follow the same order as the ViewAdPresenter constructor arguments in
      // presenter().
      viewAdPresenterProvider = new ViewAdPresenterProvider(adAssemblyProvider, presenterAppContext, viewConfigProvider, adView, overlay, renderSettingsProvider, webViewFactory, this.impressionTrackerProvider, presenterDelegateProvider, presenterExecutor);
      presenterProvider = new PresenterProvider(viewModule, viewAdPresenterProvider);
      Provider presenterOptions = appModule.presenterOptionsProvider;
      Provider presenterConfiguration = appModule.configurationProvider;
      Provider presenterIdentifier = appConfig.identifierProvider;
      // The presenter delegate is bound last because the presenter itself depends on it.
      DelegateProvider.setDelegate(presenterDelegateProvider, new ProviderQuintuple(presenterAppContext, presenterOptions, presenterConfiguration, presenterProvider, presenterIdentifier, 13));
      this.signalListenerEntriesProvider = new ModuleSetProvider(viewModule, signalListener, 1);
      Provider stateApp = appConfig.appProvider;
      Provider stateConfiguration = appModule.configurationProvider;
      // View state from the view module, app and configuration. It is wrapped and then linked with
      // executorSource to form the single signal receiver.
      this.viewStateProvider = new ModulePairProvider(viewModule, stateApp, stateConfiguration);
      this.wrappedViewStateProvider = ScopedProviders.cached(new wrapping.WrappedProvider(this.viewStateProvider, 17));
      viewStateListenerProvider = new ModuleLinkedProvider(viewModule, this.wrappedViewStateProvider, executorSource);
      scheduledSignalReceiversProvider = TripleInputProviders.create(taskSource, executorSource, wrappedContext, 7);
      // Signal receivers have one single provider, the view state listener, and three set
      // providers: the app graph's receivers, the signal listener entries and the scheduled
      // receivers.
      ArrayList signalReceiverProviders = new ArrayList<>(1);
      ArrayList signalReceiverSetProviders = new ArrayList<>(3);
      signalReceiverSetProviders.add(appModule.signalReceiverSetProvider);
      signalReceiverSetProviders.add(this.signalListenerEntriesProvider);
      signalReceiverProviders.add(viewStateListenerProvider);
      signalReceiverSetProviders.add(scheduledSignalReceiversProvider);
      signalReceiversProvider = new SetProvider(signalReceiverProviders, signalReceiverSetProviders);
      Provider receiverAppContext = appModule.appContextProvider;
      Provider signalReceiverEmitter;
      // The signalReceiverEmitter alias carries this provider into the session component.
      signalReceiverEmitterProvider = signalReceiverEmitter = ScopedProviders.cached(new provision.ProviderTriple(receiverAppContext, signalReceiversProvider, this.contextProvider, 19));
      Provider sessionAppContext = appModule.appContextProvider;
      Provider sessionSettingsStore = appConfig.settingsStoreProvider;
      Provider viewFactory = appConfig.viewFactoryProvider;
      Provider sessionView;
      this.sessionViewProvider = sessionView = ScopedProviders.cached(new ModuleQuadProvider(parserModule, sessionAppContext, sessionSettingsStore, this.contextProvider, viewFactory));
      Provider linkAppContext = appModule.appContextProvider;
      Provider sessionViewLink;
      // Takes sessionViewProvider as an input, so the session view is built first. The two use
      // different modules: parserModule for the view and loaderModule for the link.
      this.sessionViewLinkProvider = sessionViewLink = ScopedProviders.cached(new ModuleLinkedProvider(loaderModule, linkAppContext, this.sessionViewProvider));
      Provider sessionOptions = appModule.sessionOptionsProvider;
      // The session listener is selected through viewModule from the app's session options. It is
      // the only single provider in the session listener set.
      sessionListenerProvider = new ModuleSelectorProvider(viewModule, sessionOptions, 1);
      ArrayList sessionProviders = new ArrayList<>(1);
      ArrayList sessionSetProviders = new ArrayList<>(1);
      sessionSetProviders.add(appModule.sessionListenerSetProvider);
      sessionProviders.add(sessionListenerProvider);
      sessionListenersProvider = new SetProvider(sessionProviders, sessionSetProviders);
      Provider sessionEmitter;
      sessionEmitterProvider = sessionEmitter = ListenerSetEmitterProviders.create((SetProvider) sessionListenersProvider, 1);
      Provider sessionState = appModule.sessionStateProvider;
      Provider appEventEmitter = appModule.appEventEmitterProvider;
      Provider sessionExecutor = appConfig.executorProvider;
      Provider sessionClient = appConfig.clientProvider;
      Provider sessionWindowManager = appConfig.windowManagerProvider;
      Provider sessionDisplay = appConfig.displayProvider;
      Provider sessionIdentifier = appConfig.identifierProvider;
      Provider sessionPackage = appConfig.packageProvider;
      // Every input here has been assigned above, which is why this is the last assignment. The
      // local aliases hold the same provider objects as the matching fields.
      sessionComponentProvider = ScopedProviders.cached(new SessionComponentProvider(clickEmitter, loadEmitter, sessionState, videoEmitter, appEventEmitter, sessionExecutor, signalReceiverEmitter, scheduledTask, sessionViewLink, sessionView, sessionClient, sessionEmitter, sessionWindowManager, sessionDisplay, sessionIdentifier, sessionPackage, impressionEmitter, webContent, stateHolder, 1));
   }

   /**
    * Resolves each emitter with get() and casts it to its concrete type. The listener emitter is
    * rebuilt on every call by listenerEmitter(), and the app event emitter is read from the app
    * graph rather than from a field of this component.
    */
   @Override
   public final AdEventHub eventHub() {
      ClickEmitter clickEmitter = (ClickEmitter) clickEmitterProvider.get();
      ImpressionEmitter impressionEmitter = (ImpressionEmitter) impressionEmitterProvider.get();
      AdEventEmitter adEventEmitter = (AdEventEmitter) adEventEmitterProvider.get();
      LoadEmitter loadEmitter = (LoadEmitter) loadEmitterProvider.get();
      AdComponentGraph graph = this.appModule;
      ListenerEmitter listenerEmitter = listenerEmitter();
      AppEventEmitter appEventEmitter = (AppEventEmitter) graph.appEventEmitterProvider.get();
      VideoEmitter videoEmitter = (VideoEmitter) videoEmitterProvider.get();
      MetadataEmitter metadataEmitter = (MetadataEmitter) metadataEmitterProvider.get();
      RewardEmitter rewardEmitter = (RewardEmitter) rewardEmitterProvider.get();
      FailureEmitter failureEmitter = (FailureEmitter) failureEmitterProvider.get();
      return new AdEventHub(clickEmitter, impressionEmitter, adEventEmitter, loadEmitter, listenerEmitter, appEventEmitter, videoEmitter, metadataEmitter, rewardEmitter, failureEmitter);
   }

   /**
    * Gathers the same ten emitters in the same order as eventHub; the two differ only in the type
    * they return.
    */
   @Override
   public final AdEventRelay eventRelay() {
      ClickEmitter clickEmitter = (ClickEmitter) clickEmitterProvider.get();
      ImpressionEmitter impressionEmitter = (ImpressionEmitter) impressionEmitterProvider.get();
      AdEventEmitter adEventEmitter = (AdEventEmitter) adEventEmitterProvider.get();
      LoadEmitter loadEmitter = (LoadEmitter) loadEmitterProvider.get();
      AdComponentGraph graph = this.appModule;
      ListenerEmitter listenerEmitter = listenerEmitter();
      AppEventEmitter appEventEmitter = (AppEventEmitter) graph.appEventEmitterProvider.get();
      VideoEmitter videoEmitter = (VideoEmitter) videoEmitterProvider.get();
      MetadataEmitter metadataEmitter = (MetadataEmitter) metadataEmitterProvider.get();
      RewardEmitter rewardEmitter = (RewardEmitter) rewardEmitterProvider.get();
      FailureEmitter failureEmitter = (FailureEmitter) failureEmitterProvider.get();
      return new AdEventRelay(clickEmitter, impressionEmitter, adEventEmitter, loadEmitter, listenerEmitter, appEventEmitter, videoEmitter, metadataEmitter, rewardEmitter, failureEmitter);
   }

   /**
    * Builds the presenter directly instead of resolving presenterProvider. It reads viewContext
    * and viewModule fields and constructs the assembly, summary and response emitter by hand. It
    * throws NullPointerException with the given message if request info, response info, view
    * config, ad view, the web view factory or the default executor is null.
    */
   @Override
   public final AdPresenter presenter() {
      RequestInfo requestInfo = (RequestInfo) this.viewContext.requestInfo;
      Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
      ResponseInfo responseInfo = (ResponseInfo) this.viewContext.responseInfo;
      Objects.requireNonNull(responseInfo, "Cannot return null from a non-@Nullable @Provides method");
      ShowEmitter showEmitter = (ShowEmitter) showEmitterProvider.get();
      AdComponentGraph graph = this.appModule;
      ListenerEmitter listenerEmitter = listenerEmitter();
      AdSettings settings = graph.baseModule.settings;
      // Response info is read and checked a second time for the summary. Both reads come from the
      // same viewContext field.
      ResponseInfo summaryResponseInfo = (ResponseInfo) this.viewContext.responseInfo;
      Objects.requireNonNull(summaryResponseInfo, "Cannot return null from a non-@Nullable @Provides method");
      AdComponentGraph formatGraph = this.appModule;
      String requestId = (String) this.viewContext.requestId;
      FormatSpec formatSpec = (FormatSpec) formatGraph.formatProvider.get();
      AdComponentGraph slotGraph = this.appModule;
      ResponseParams responseParams = this.viewContext.responseParams();
      String slotName = (String) slotGraph.slotNameProvider.get();
      ResponseSummary responseSummary = new ResponseSummary(summaryResponseInfo, requestId, formatSpec, responseParams, slotName);
      ViewTracker viewTracker = (ViewTracker) viewTrackerProvider.get();
      AdComponentGraph listenerGraph = this.appModule;
      // The response listeners are the base module's set plus one entry that pairs the state
      // tracker with the DEFAULT executor. These feed the ResponseEmitter passed to the assembly.
      FrozenSetBuilder builder = new FrozenSetBuilder(2);
      builder.addAll(listenerGraph.baseModule.responseListeners);
      StateTracker stateTracker = (StateTracker) this.appModule.stateTrackerProvider.get();
      TaskExecutor listenerExecutor = TaskExecutors.DEFAULT;
      Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
      builder.add(new ListenerEntry(stateTracker, listenerExecutor));
      FrozenSet responseListeners = builder.build();
      ResponseEmitter responseEmitter = new ResponseEmitter(responseListeners);
      assembly.AdAssembly adAssembly = new assembly.AdAssembly(requestInfo, responseInfo, showEmitter, listenerEmitter, settings, responseSummary, viewTracker, responseEmitter);
      Context context = (Context) this.appModule.appContextProvider.get();
      ViewConfig viewConfig = viewModule.viewConfig;
      Objects.requireNonNull(viewConfig, "Cannot return null from a non-@Nullable @Provides method");
      View adView = viewModule.adView;
      Objects.requireNonNull(adView, "Cannot return null from a non-@Nullable @Provides method");
      AdComponentGraph webViewGraph = this.appModule;
      ViewOverlay overlay = viewModule.overlay;
      RenderSettings renderSettings = viewModule.renderSettings;
      WebViewFactory webViewFactory = (WebViewFactory) webViewGraph.webViewModule.factory;
      Objects.requireNonNull(webViewFactory, "Cannot return null from a non-@Nullable @Provides method");
      ImpressionTracker impressionTracker = (ImpressionTracker) impressionTrackerProvider.get();
      AppContext app = this.appConfig;
      // The delegate is wrapped with ScopedProviders.lazy instead of being resolved here, so
      // presenter() never calls get() on presenterDelegateProvider itself.
      LazyValue presenterDelegate = ScopedProviders.lazy(presenterDelegateProvider);
      Executor mainExecutor = (Executor) app.executorProvider.get();
      return new ViewAdPresenter(adAssembly, context, viewConfig, adView, overlay, renderSettings, webViewFactory, impressionTracker, presenterDelegate, mainExecutor);
   }

   /**
    * Assembles a FrozenSet of listener entries by hand and passes it to
    * viewModule.createListenerEmitter. Each call resolves every provider again and builds a new
    * set. Entries come from the app graph (listener, tracker, reporter and monitor entries,
    * reporter listeners and base-module event listeners) and from this component (signal, bid,
    * view, flags and render listeners).
    */
   public final ListenerEmitter listenerEmitter() {
      AdComponentGraph graph = this.appModule;
      FrozenSetBuilder builder = new FrozenSetBuilder(13);
      builder.add((ListenerEntry) graph.listenerEntryProvider.get());
      builder.addAll((Iterable) this.appModule.listenerEntriesProvider.get());
      builder.add((ListenerEntry) this.appModule.trackerEntryProvider.get());
      builder.add((ListenerEntry) this.appModule.reporterEntryProvider.get());
      Reporter reporter = (Reporter) this.appModule.reporterProvider.get();
      // This DEFAULT executor is used for the reporter listeners and reused at the end for the
      // render listener entry.
      TaskExecutor executor = TaskExecutors.DEFAULT;
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      Set reporterListeners = reporting.ReporterListeners.create(reporter, executor);
      Objects.requireNonNull(reporterListeners, "Cannot return null from a non-@Nullable @Provides method");
      builder.addAll(reporterListeners);
      builder.addAll(this.appModule.baseModule.eventListeners);
      Set emptyListeners = Collections.emptySet();
      Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
      builder.addAll(emptyListeners);
      builder.add((ListenerEntry) this.appModule.monitorEntryProvider.get());
      SignalListener signalListener = (SignalListener) signalListenerProvider.get();
      // The signal listener is wrapped with the SCHEDULED executor and added as a one-element set.
      Set signalListeners = Collections.singleton(new ListenerEntry(signalListener, TaskExecutors.SCHEDULED));
      Objects.requireNonNull(signalListeners, "Cannot return null from a non-@Nullable @Provides method");
      builder.addAll(signalListeners);
      BidListener bidListener = (BidListener) bidListenerProvider.get();
      // The bid listener runs on the MAIN executor, unlike the render listener, which uses the
      // DEFAULT executor.
      builder.add(new ListenerEntry(bidListener, TaskExecutors.MAIN));
      Context context = (Context) this.appModule.appContextProvider.get();
      SdkInfo sdkInfo = (SdkInfo) appConfig.sdkModule.info;
      Objects.requireNonNull(sdkInfo, "Cannot return null from a non-@Nullable @Provides method");
      ResponseInfo responseInfo = (ResponseInfo) this.viewContext.responseInfo;
      Objects.requireNonNull(responseInfo, "Cannot return null from a non-@Nullable @Provides method");
      // The view entry takes its executor from the app graph's executor module rather than from
      // TaskExecutors, together with the app context, SDK info and response info.
      builder.add(ViewModule.createViewEntry(context, sdkInfo, responseInfo, ExecutorModules.executorFor(this.appModule.executorModule)));
      builder.add((ListenerEntry) flagsEntryProvider.get());
      RenderListener renderListener = (RenderListener) renderListenerProvider.get();
      builder.add(new ListenerEntry(renderListener, executor));
      FrozenSet listeners = builder.build();
      // viewModule turns the finished set into the emitter returned to eventHub, eventRelay and
      // presenter.
      return viewModule.createListenerEmitter(listeners);
   }

   /**
    * Returns the value of the same provider that eventHub and eventRelay resolve. No listener set
    * is rebuilt here.
    */
   @Override
   public final AdEventEmitter adEventEmitter() {
      return (AdEventEmitter) adEventEmitterProvider.get();
   }

   /**
    * presenter() resolves showEmitterProvider the same way when it builds its ad assembly.
    */
   @Override
   public final ShowEmitter showEmitter() {
      return (ShowEmitter) showEmitterProvider.get();
   }
}
