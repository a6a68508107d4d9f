/*
 * Builds a graph of Provider objects in one constructor and exposes a few of them through
 * overridden accessors. Each provider is created from AppContext providers, the constructor
 * arguments, and providers assigned earlier in the same constructor. Many are wrapped in
 * Tasks.memoize. Others are gathered into RenderersList pairs, string-keyed or LoadStage-keyed
 * maps, or a ProviderSetBuilder set, and these feed larger composites such as requestComponent,
 * renderPipeline and rendererProviderHolder. Later statements read fields that earlier statements
 * assigned, so statement order is dependency order: a field read before its assignment is still
 * null and would be captured as null.
 */
package app.media;

import app.binding.CompositeProvider;
import app.binding.ExecutorProvider;
import app.client.ClientConfig;
import app.factory.ConfigProviders;
import app.factory.ListenerProviders;
import app.gmsg.GmsgHandlerProvider;
import app.sdk.SdkSettings;
import app.session.SessionSignals;
import app.session.SignalsConfig;
import com.google.android.gms.internal.ads.LoadStage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The component's state is fixed when the constructor finishes. Two accessors unwrap held
 * providers with get() and cast the result, one builds a SessionImpl bound to this instance, and
 * the rest read appScope, configScope or clientProvider.
 */
public final class AdSignalsComponent extends SignalsComponentBase {

  /**
   * Instance field initializers run before the constructor body, so self already refers to this
   * instance when selfProvider wraps it and when createSession passes it on.
   */
  public final AdSignalsComponent self = this;
  /**
   * Most constructors below take their platform-facing inputs from this AppContext's provider
   * fields. The builder also reads signalConfigProvider and extraSignalSetProvider from it through
   * this field, and createSession hands it to each new session.
   */
  public final AppContext context;
  /**
   * appScope is read by ScopeHolderImpl, IoExecutorProvider, ClientsSource, ConfigSourceProvider,
   * UriProvider, AdUnitSourceProvider, ScopeTokenProvider and AppScopeListenerProvider, and again
   * on every getContextProvider call.
   */
  public final AppScope appScope;
  /**
   * configScope feeds every ConfigValueProvider, signalProviderHolder's factory,
   * ConfigTokenProvider and ConfigListenerProvider. getSdkConfig reads its sdkConfig field
   * directly.
   */
  public final ConfigScope configScope;

  // provider fields
  public Provider scopeHolder;
  /**
   * The fields from scopeHolder above through sdkConfigSource are public and non-final, so code
   * outside this class can reassign them. The constructor assigns each one, and later constructor
   * steps read them back through this.
   */
  public Provider contextFactory;
  public Provider clientProvider;
  public Provider sessionHolder;
  public Provider runtimeProvider;
  public Provider loaderProvider;
  public Provider requestFactory;
  public Provider nodeFactory;
  public Provider fieldProvider;
  public Provider scheduleProvider;
  public Provider signalsProvider;
  public Provider rendererProvider;
  public Provider signalSources;
  public Provider signalsCollector;
  public Provider adSignalSource;
  public Provider renderers;
  public Provider signalsBinder;
  public Provider loaderList;
  public Provider apiProvider;
  public Provider apiHandler;
  public Provider bridgeTasks;
  public Provider clientSessions;
  public Provider attributeProvider;
  public Provider timeProvider;
  public Provider tokenProvider;
  public Provider cookieSource;
  public Provider headerSource;
  public Provider cacheProvider;
  public Provider responseProvider;
  public Provider sourceList;
  public Provider sourcesCollector;
  public Provider bridgeSource;
  public Provider appMeasurementNpaProvider;
  public Provider appMeasurementDataProvider;
  public Provider appMeasurementMap;
  public Provider dataProvider;
  public Provider setCookieProvider;
  public Provider renderInBrowserProvider;
  public Provider contentUrlOptedOutProvider;
  public Provider contentVerticalOptedOutProvider;
  public Provider consentConfigProvider;
  public Provider inspectorGestureProvider;
  public Provider testModeProvider;
  public Provider privacyConsentProvider;
  public Provider webViewProvider;
  public Provider topicsObservationProvider;
  public Provider sessionProviderMap;
  public Provider bridgeMapProvider;
  public Provider tracker;
  public Provider locationProvider;
  public Provider adRenderProvider;
  public Provider pageProvider;
  public Provider rendererSession;
  public Provider noOpProvider;
  public Provider combinedProvider;
  public Provider mediaSession;
  public Provider tokenSourceProvider;
  public Provider trackerProvider;
  public Provider deviceProvider;
  public Provider attributeSource;
  public Provider bindingProvider;
  public Provider sessionsSource;
  public Provider zipProvider;
  public Provider sessionManager;
  public Provider settingsProvider;
  public Provider fetchProvider;
  public Provider idProvider;
  public Provider idHandler;
  public Provider storageProvider;
  public Provider storageSource;
  public Provider configSource;
  public Provider responseSource;
  public Provider jsBridgeProvider;
  public Provider scheduledScopeProvider;
  public Provider clientList;
  public Provider navigationProvider;
  public Provider timerProvider;
  public Provider threadProvider;
  public Provider jsonProvider;
  public Provider uriProvider;
  public Provider cookieSourceProvider;
  public Provider adUnitProvider;
  public Provider viewProvider;
  public Provider keyProvider;
  public Provider locationSource;
  public Provider networkHandler;
  public Provider deviceIdProvider;
  public Provider deviceIdSource;
  public Provider requestProvider;
  public Provider userProvider;
  public Provider userSource;
  public Provider ampProvider;
  public Provider ampSource;
  public Provider eventProvider;
  public Provider eventSource;
  public Provider bufferProvider;
  public Provider bidProvider;
  public Provider bidSource;
  public Provider sdkConfigProvider;
  public Provider sdkConfigSource;
  /**
   * From here on every field is final. Java requires each one to be definitely assigned exactly
   * once before the constructor returns, so adding a field here also means adding its assignment
   * below, placed after everything it reads.
   */
  public final Provider fieldSignalSource;
  public final Provider keySignalSource;
  public final Provider inspectorSignalSource;
  public final Provider versionSignalSource;
  public final Provider scopeSignalSource;
  public final Provider contextSignalSource;
  public final Provider telephonySignalSource;
  public final Provider appContextSignalSource;
  public final Provider clockSignalSource;
  public final Provider schedulerSignalSource;
  public final Provider executorSignalSource;
  public final Provider signalCollectors;
  public final Provider collectorSetProvider;
  public final Provider optOutSource;
  public final Provider optOutSignal;
  public final Provider optOutSignals;
  public final Provider optOutSignalSet;
  public final Provider requestComponent;
  public final Provider pipelineProvider;
  public final Provider pipelineHolder;
  public final Provider pipelineSource;
  public final Provider signalSourceSet;
  public final Provider signalProviderHolder;
  public final Provider adUnitSource;
  public final Provider clockHolder;
  public final Provider renderContextProvider;
  public final Provider selfProvider;
  public final Provider rtbBannerProvider;
  public final Provider rtbBannerRenderer;
  public final Provider rtbRewardedProvider;
  public final Provider rtbRewardedRenderer;
  public final Provider thirdPartyRenderer;
  public final Provider bannerRenderer;
  public final Provider rewardedRenderer;
  public final Provider rtbRendererRewarded;
  public final Provider offlineUtils;
  public final Provider offlineHandler;
  public final Provider rendererSelectorProvider;
  public final Provider firstPartyRenderer;
  public final Provider scopeToken;
  public final Provider configToken;
  public final Provider recursiveRenderer;
  public final Provider rendererMap;
  public final Provider rendererRegistry;
  public final Provider rendererChain;
  public final Provider renderPipeline;
  public final Provider moduleSignals;
  public final Provider combinedSignals;
  public final Provider moduleSignalSet;
  public final Provider moduleSignalProviders;
  public final Provider emptyInstance;
  public final Provider networkContext;
  public final Provider topicsApi;
  public final Provider networkResponseSource;
  public final Provider networkLoader;
  public final Provider networkData;
  public final Provider networkRequest;
  public final Provider networkAdapter;
  public final Provider networkAdapters;
  public final Provider signalsCache;
  public final Provider combinedSignalsHolder;
  public final Provider sdkEnvironmentSource;
  public final Provider coreSignals;
  public final Provider tokenSignals;
  public final Provider adapterListener;
  public final Provider configListener;
  public final Provider sessionListener;
  public final Provider appState;
  public final Provider appStateHolder;
  public final Provider networkSignalSet;
  public final Provider networkSignalWrapper;
  public final Provider networkSignals;
  public final Provider deviceState;
  public final Provider deviceStateCollector;
  public final Provider stateSignals;
  public final Provider displayInfo;
  public final Provider displayAdapter;
  public final Provider displaySignals;
  public final Provider networkResponse;
  public final Provider rendererProviderHolder;
  public final Provider clickListener;
  public final Provider clickConfigListener;
  public final Provider impressionSignals;
  public final Provider impressionListener;
  public final Provider impressionConfigListener;
  public final Provider emptyListeners;
  public final Provider emptyListenerSource;
  public final Provider appEventListener;
  public final Provider moduleEventSource;
  public final Provider eventSignals;
  public final Provider loadListener;
  public final Provider loadConfigListener;
  public final Provider failureConfigListener;
  public final Provider cachedSignals;
  public final Provider statusSignals;
  public final Provider openListener;
  public final Provider openConfigListener;
  public final Provider closeConfigListener;
  public final Provider leaveConfigListener;
  public final Provider moduleSignalHolder;
  public final Provider optOutStatus;
  public final Provider secondaryStatusSignals;
  public final Provider tertiaryTokenSignals;
  public final Provider rewardListener;
  public final Provider rewardConfigListener;
  public final Provider videoConfigListener;
  public final Provider pipelineStatus;
  public final Provider playbackListener;
  public final Provider playbackConfigListener;
  public final Provider playbackListeners;
  public final Provider playbackListenerSet;
  public final Provider adMetadataListener;
  public final Provider configEventListener;
  public final Provider swipeListener;
  public final Provider physicalClickListener;
  public final Provider physicalClickListeners;
  public final Provider physicalClickListenerSet;
  public final Provider appOpenListener;
  public final Provider shownListener;

  /**
   * Some fields also have a typed local such as scopeHolderImpl, collector or sources. These
   * locals let later steps pass the concrete type instead of the Provider-typed field. noOpHolder
   * and namedValue never reach a consumer directly; each goes through NoOpHolderHelper.ofNullable
   * first. bufferPool is consumed only by RenderConfigProvider.
   */
  public AdSignalsComponent(
      AppContext appContext,
      SdkSettings sdkSettings,
      ClientConfig clientConfig,
      SessionSignals sessionSignals,
      SignalsConfig signalsConfig,
      ConfigScope configScope,
      AppScope appScope,
      BufferPool bufferPool,
      ScopeUtils scopeUtils,
      NoOpHolder noOpHolder,
      NamedValue namedValue) {
    this.context = appContext;
    this.appScope = appScope;
    this.configScope = configScope;

    // scopeHolderImpl becomes the most widely shared input, reached either through this local or
    // through the scopeHolder field. Both name the same object.
    ScopeHolderImpl scopeHolderImpl = new ScopeHolderImpl(appScope);
    this.scopeHolder = scopeHolderImpl;
    // contextFactory (18), sessionHolder (23) and nodeFactory (17) are three separate
    // ContextFactoryImpl objects. They are built from the same scopeHolderImpl and differ only in
    // their trailing integer, so they are not interchangeable. Only sessionHolder is wrapped in
    // Tasks.memoize.
    this.contextFactory = new ContextFactoryImpl(scopeHolderImpl, 18);
    this.clientProvider = ConfigProviders.create(appContext.requestConfigProvider, 16);
    this.sessionHolder = Tasks.memoize(new ContextFactoryImpl(scopeHolderImpl, 23));
    // runtimeProvider reads both sessionHolder and contextFactory, so those two assignments must
    // stay above this one. runtimeProvider then feeds loaderProvider, signalsBinder,
    // tokenSourceProvider and responseSource.
    this.runtimeProvider =
        Tasks.memoize(
            new ContextSource(
                appContext.adSettingsProvider,
                appContext.uiExecutorProvider,
                scopeHolderImpl,
                this.sessionHolder,
                this.contextFactory,
                6));
    // loaderProvider combines eight inputs, including clientProvider and runtimeProvider. Its only
    // consumer in this constructor is rendererProviderHolder, near the end.
    this.loaderProvider =
        new PartnerHolder(
            appContext.viewFactoryProvider,
            appContext.contextProvider,
            appContext.clockProvider,
            scopeHolderImpl,
            SignalScheduler.INSTANCE,
            this.contextFactory,
            this.clientProvider,
            this.runtimeProvider);
    this.requestFactory = new NodeFactory(appContext.contextProvider);
    this.nodeFactory = new ContextFactoryImpl(scopeHolderImpl, 17);
    // fieldProvider is shared by scheduleProvider, apiProvider, fieldSignalSource and
    // requestComponent, so all four receive the same memoized wrapper.
    this.fieldProvider = Tasks.memoize(InputFilter.INSTANCE);
    this.scheduleProvider =
        Tasks.memoize(
            new ContextSource(
                appContext.contextProvider,
                this.requestFactory,
                appContext.clockProvider,
                this.nodeFactory,
                this.fieldProvider,
                5));
    this.signalsProvider = Tasks.memoize(SignalsFactory.INSTANCE);
    this.rendererProvider = Tasks.memoize(RendererFactory.INSTANCE);
    // The value is computed once and reused for signalMap and measurementMap, each of which
    // receives exactly two entries.
    int twoEntryCapacity = CollectionSizes.capacity(2);
    // LinkedHashMap keeps insertion order, so iterating this map yields the SIGNALS entry before
    // the RENDERER entry.
    LinkedHashMap signalMap = new LinkedHashMap<>(twoEntryCapacity);
    // requireNonNull throws a NullPointerException with the message "provider" when the value is
    // null. A null returned by a factory therefore fails here, during construction, and is never
    // stored in the map.
    Objects.requireNonNull(this.signalsProvider, "provider");
    signalMap.put(LoadStage.SIGNALS, this.signalsProvider);
    Objects.requireNonNull(this.rendererProvider, "provider");
    signalMap.put(LoadStage.RENDERER, this.rendererProvider);
    SignalSources signalSourcesMap = new SignalSources(signalMap);
    this.signalSources = signalSourcesMap;
    // SignalsCollector receives scheduleProvider and the typed signalSourcesMap local, so it sees
    // the same two LoadStage entries assembled just above.
    SignalsCollector collector = new SignalsCollector(this.scheduleProvider, signalSourcesMap);
    this.signalsCollector = collector;
    this.adSignalSource = Tasks.memoize(new DeviceProvider(SignalScheduler.INSTANCE, collector, 8));
    // RenderersList takes two lists. Here the first holds the two renderer factory singletons in
    // the order Primary then Secondary, and the second is empty. Later instances fill the first
    // list, the second list, or both.
    ArrayList rendererFactories = new ArrayList<>(2);
    List noRendererCollections = Collections.emptyList();
    rendererFactories.add(PrimaryRendererFactory.INSTANCE);
    rendererFactories.add(SecondaryRendererFactory.INSTANCE);
    RenderersList rendererSet = new RenderersList(rendererFactories, noRendererCollections);
    this.renderers = rendererSet;
    // signalsBinder joins runtimeProvider with the two-factory rendererSet. It is memoized and
    // later read by bridgeTasks.
    this.signalsBinder =
        Tasks.memoize(
            new ExecutorProvider(
                this.runtimeProvider, rendererSet, appContext.scheduledExecutorProvider, 29));
    ArrayList loaderFactories = new ArrayList<>(1);
    List noLoaderCollections = Collections.emptyList();
    loaderFactories.add(LoaderSignalsFactory.INSTANCE);
    this.loaderList = new RenderersList(loaderFactories, noLoaderCollections);
    this.apiProvider = ListenerProviders.create(this.fieldProvider, 24);
    this.apiHandler = Tasks.memoize(new DeviceProvider(this.loaderList, this.apiProvider, 12));
    // bridgeTasks reads signalsBinder and apiHandler. apiHandler in turn depends on loaderList and
    // apiProvider, so that whole chain must be assigned first.
    this.bridgeTasks =
        SourceTasks.create(this.signalsBinder, SignalScheduler.INSTANCE, this.apiHandler, 28);
    // clientSessions is passed to all nine AdapterListenerProvider instances in this constructor.
    // Each instance also gets signalsConfig and the shared scheduler and has its own trailing
    // integer; the values 0 through 8 each appear once.
    this.clientSessions =
        AdapterProviders.create(
            appContext.adapterRegistryProvider, appContext.viewFactoryProvider, 13);
    this.attributeProvider =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 8);
    this.timeProvider = Tasks.memoize(TimeFactory.INSTANCE);
    // tokens, cookies, headers and cache form a chain in which each object wraps the one before
    // it. cookieSource is read again by pipelineProvider, and timeProvider is shared by this
    // cache, pipelineProvider and networkAdapter.
    TokenProvider tokens = new TokenProvider(appContext.contextProvider);
    this.tokenProvider = tokens;
    CookieSource cookies = new CookieSource(tokens, appContext.persistenceProvider);
    this.cookieSource = cookies;
    HeaderSource headers = new HeaderSource(cookies, appContext.backgroundExecutorProvider);
    this.headerSource = headers;
    CacheProvider cache = new CacheProvider(this.timeProvider, headers);
    this.cacheProvider = cache;
    this.responseProvider =
        Tasks.memoize(new ClientProvider(cache, SignalScheduler.INSTANCE, 18));
    // The adds alternate between the two lists, but each list keeps its own order: the providers
    // list is bridgeTasks then responseProvider, and the collections list is adSignalSource then
    // attributeProvider.
    ArrayList sourceProviders = new ArrayList<>(2);
    ArrayList sourceCollections = new ArrayList<>(2);
    sourceCollections.add(this.adSignalSource);
    sourceProviders.add(this.bridgeTasks);
    sourceCollections.add(this.attributeProvider);
    sourceProviders.add(this.responseProvider);
    RenderersList sources = new RenderersList(sourceProviders, sourceCollections);
    this.sourceList = sources;
    SourcesCollector sourcesCollectorImpl = new SourcesCollector(sources);
    this.sourcesCollector = sourcesCollectorImpl;
    // bridgeSource is memoized and is among the most reused inputs. It is read by fetchProvider,
    // requestComponent, the RTB renderers, rtbRendererRewarded, renderPipeline, stateSignals,
    // networkResponse and rendererProviderHolder.
    this.bridgeSource =
        Tasks.memoize(
            new BridgeProvider(
                SignalScheduler.INSTANCE,
                appContext.versionInfoProvider,
                sourcesCollectorImpl,
                17));
    // Two GmsgHandlerProvider objects are built from different AppContext providers with different
    // trailing integers. They become the two entries of measurementMap below.
    this.appMeasurementNpaProvider = new GmsgHandlerProvider(appContext.measurementProvider, 12);
    this.appMeasurementDataProvider = new GmsgHandlerProvider(appContext.inspectorProvider, 9);
    LinkedHashMap measurementMap = new LinkedHashMap<>(twoEntryCapacity);
    Objects.requireNonNull(this.appMeasurementNpaProvider, "provider");
    measurementMap.put("setAppMeasurementNPA", this.appMeasurementNpaProvider);
    Objects.requireNonNull(this.appMeasurementDataProvider, "provider");
    measurementMap.put("setInspectorServerData", this.appMeasurementDataProvider);
    this.appMeasurementMap = new SignalSources(measurementMap);
    // dataProvider is memoized once and handed to many consumers, including setCookieProvider,
    // sessionManager, settingsProvider, fetchProvider, threadProvider, bidProvider, the renderer
    // providers and networkData. They all share one wrapper.
    this.dataProvider =
        Tasks.memoize(new IoExecutorProvider(appScope, appContext.contextProvider));
    this.setCookieProvider = new GmsgHandlerProvider(this.dataProvider, 13);
    this.renderInBrowserProvider =
        new GmsgHandlerProvider(appContext.browserSettingsProvider, 11);
    this.contentUrlOptedOutProvider =
        OptOutProviders.create(appContext.backgroundExecutorProvider, 5);
    this.contentVerticalOptedOutProvider =
        new GmsgHandlerProvider(appContext.backgroundExecutorProvider, 6);
    this.consentConfigProvider = new GmsgHandlerProvider(appContext.contextProvider, 10);
    this.inspectorGestureProvider = new GmsgHandlerProvider(appContext.inspectorProvider, 7);
    this.testModeProvider = new GmsgHandlerProvider(appContext.inspectorProvider, 14);
    this.privacyConsentProvider = ProviderHelper.single(PrivacyPolicy.INSTANCE);
    ApiProvider webView = new ApiProvider(appContext.contextProvider);
    this.webViewProvider = webView;
    this.topicsObservationProvider = new GmsgHandlerProvider(webView, 8);
    // The capacity argument is 9, and exactly nine entries follow. Their insertion order is kept
    // as the map's iteration order.
    LinkedHashMap handlerMap = new LinkedHashMap<>(CollectionSizes.capacity(9));
    // Most values in this map come from new expressions. contentUrlOptedOutProvider comes from
    // OptOutProviders.create and privacyConsentProvider from ProviderHelper.single, so each
    // requireNonNull check also catches a null returned by one of those factories.
    Objects.requireNonNull(this.setCookieProvider, "provider");
    handlerMap.put("setCookie", this.setCookieProvider);
    Objects.requireNonNull(this.renderInBrowserProvider, "provider");
    handlerMap.put("setRenderInBrowser", this.renderInBrowserProvider);
    Objects.requireNonNull(this.contentUrlOptedOutProvider, "provider");
    handlerMap.put("contentUrlOptedOutSetting", this.contentUrlOptedOutProvider);
    Objects.requireNonNull(this.contentVerticalOptedOutProvider, "provider");
    handlerMap.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutProvider);
    Objects.requireNonNull(this.consentConfigProvider, "provider");
    handlerMap.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
    Objects.requireNonNull(this.inspectorGestureProvider, "provider");
    handlerMap.put("setInspectorGesture", this.inspectorGestureProvider);
    Objects.requireNonNull(this.testModeProvider, "provider");
    handlerMap.put("setTestMode", this.testModeProvider);
    Objects.requireNonNull(this.privacyConsentProvider, "provider");
    handlerMap.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
    Objects.requireNonNull(this.topicsObservationProvider, "provider");
    handlerMap.put("invokeGetTopicsApiWithRecordObservation", this.topicsObservationProvider);
    SignalSources handlers = new SignalSources(handlerMap);
    this.sessionProviderMap = handlers;
    // bridgeMapProvider receives both string-keyed maps: two measurement entries and nine handler
    // entries, eleven keys in total. No key appears in both maps.
    this.bridgeMapProvider = new BridgeMapProvider(this.appMeasurementMap, handlers);
    this.tracker =
        new TrackerImpl(
            appContext.measurementSdkProvider,
            appContext.deviceInfoProvider,
            appContext.requestIdProvider,
            appContext.threadPoolProvider);
    // locationProvider is memoized from appScope and sessionHolder. It is shared by
    // adRenderProvider, recursiveRenderer, renderPipeline and rendererProviderHolder.
    this.locationProvider = Tasks.memoize(new ClientsSource(appScope, this.sessionHolder));
    this.adRenderProvider =
        Tasks.memoize(
            new RenderConfigProvider(
                bufferPool,
                appContext.scheduledExecutorProvider,
                this.tracker,
                this.locationProvider,
                appContext.adConfigStoreProvider));
    this.pageProvider =
        PageProviders.create(appContext.contextProvider, appContext.uiExecutorProvider, 19);
    this.rendererSession = new RendererSessionImpl(clientConfig, this.pageProvider);
    // noOpProvider is the noOpHolder constructor argument passed through ofNullable. It feeds
    // combinedProvider and keyProvider.
    this.noOpProvider = NoOpHolderHelper.ofNullable(noOpHolder);
    // combinedProvider is not memoized here, yet six providers wrap it: mediaSession,
    // combinedSignals, combinedSignalsHolder, eventSignals, statusSignals and
    // secondaryStatusSignals.
    this.combinedProvider = PageProviders.create(this.scheduleProvider, this.noOpProvider, 12);
    this.mediaSession =
        Tasks.memoize(new ClientProvider(this.combinedProvider, SignalScheduler.INSTANCE, 10));
    // The pair tokenSourceProvider and trackerProvider, together with the shared scheduler, feeds
    // three SourceTasks.create calls: deviceProvider with 26, tokenSignals with 25 and
    // tertiaryTokenSignals with 27.
    this.tokenSourceProvider =
        RuntimeProviders.create(this.runtimeProvider, appContext.adSettingsProvider, 12);
    this.trackerProvider =
        Tasks.memoize(
            new BridgeProvider(
                this.apiProvider,
                appContext.threadPoolProvider,
                appContext.uiExecutorProvider,
                2));
    this.deviceProvider =
        SourceTasks.create(
            this.tokenSourceProvider, SignalScheduler.INSTANCE, this.trackerProvider, 26);
    this.attributeSource =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 1);
    this.bindingProvider = new ConfigValueProvider(configScope, 5);
    this.sessionsSource =
        Tasks.memoize(
            new BridgeProvider(
                appContext.inspectorProvider, this.scopeHolder, this.sessionHolder, 0));
    this.zipProvider = new StorageProvider(this.sessionsSource, SignalScheduler.INSTANCE, 13);
    // sessionManager and settingsProvider both reach dataProvider. settingsProvider wraps
    // dataProvider and the sessions local together, and both are later passed to viewProvider and
    // requestComponent.
    SessionManagerProvider sessions = new SessionManagerProvider(this.dataProvider);
    this.sessionManager = sessions;
    this.settingsProvider = Tasks.memoize(new DeviceProvider(this.dataProvider, sessions, 11));
    this.fetchProvider = RuntimeProviders.create(this.bridgeSource, this.dataProvider, 15);
    JsProvider ids = new JsProvider(SignalScheduler.INSTANCE, 3);
    this.idProvider = ids;
    this.idHandler = new DeviceProvider(ids, appContext.versionInfoProvider, 16);
    this.storageProvider =
        Tasks.memoize(
            new ExecutorProvider(
                appContext.scheduledExecutorProvider,
                appContext.uiExecutorProvider,
                this.scopeHolder,
                12));
    // storageSource is built from storageProvider. It feeds configSource, responseSource, and
    // every provider built from sdkSettings: moduleSignals, signalsCache, impressionSignals,
    // moduleEventSource, cachedSignals and moduleSignalHolder.
    this.storageSource =
        RuntimeProviders.create(appContext.scheduledExecutorProvider, this.storageProvider, 2);
    this.configSource = new ConfigSourceProvider(appScope, this.storageSource);
    this.responseSource =
        new ResponseSourceProvider(
            appContext.contextProvider,
            this.configSource,
            appContext.packageInfoProvider,
            this.storageSource,
            this.pageProvider,
            this.scopeHolder,
            this.runtimeProvider,
            appContext.networkInfoProvider,
            5);
    this.jsBridgeProvider =
        new JsBridgeFactory(
            appContext.signalConfigProvider,
            this.scopeHolder,
            appContext.contextProvider,
            appContext.lightweightExecutorProvider,
            18);
    this.scheduledScopeProvider =
        new DeviceProvider(appContext.scheduledExecutorProvider, this.scopeHolder, 14);
    // clientList is a one-entry RenderersList holding contextFactory. navigationProvider and
    // jsonProvider both read it.
    ArrayList clientFactories = new ArrayList<>(1);
    List noClientCollections = Collections.emptyList();
    clientFactories.add(this.contextFactory);
    this.clientList = new RenderersList(clientFactories, noClientCollections);
    this.navigationProvider =
        new BridgeProvider(
            SignalScheduler.INSTANCE, appContext.contextProvider, this.clientList, 10);
    this.timerProvider =
        new JsBridgeFactory(
            SignalScheduler.INSTANCE,
            appContext.settingsStoreProvider,
            appContext.sdkEnvironmentProvider,
            appContext.cookieManagerProvider,
            19);
    this.threadProvider = new ThreadProvider(this.dataProvider, SignalScheduler.INSTANCE, 19);
    this.jsonProvider = new JsProvider(this.clientList, 0);
    UriProvider uris = new UriProvider(appScope);
    this.uriProvider = uris;
    this.cookieSourceProvider = new JsProvider(uris, 8);
    this.adUnitProvider =
        new StorageProvider(appContext.contextProvider, SignalScheduler.INSTANCE, 17);
    this.viewProvider =
        new BridgeProvider(
            this.sessionManager, this.settingsProvider, appContext.contextProvider, 11);
    this.keyProvider = new JsProvider(this.noOpProvider, 9);
    this.locationSource =
        new JsBridgeFactory(
            SignalScheduler.INSTANCE,
            this.scopeHolder,
            appContext.clockProvider,
            appContext.uiExecutorProvider,
            20);
    this.networkHandler =
        new DeviceProvider(SignalScheduler.INSTANCE, appContext.contextProvider, 15);
    this.deviceIdProvider =
        Tasks.memoize(
            new BridgeProvider(
                appContext.webViewCacheProvider,
                appContext.contextProvider,
                SignalScheduler.INSTANCE,
                1));
    this.deviceIdSource =
        new StorageProvider(this.deviceIdProvider, SignalScheduler.INSTANCE, 16);
    this.requestProvider =
        new JsBridgeFactory(
            SignalScheduler.INSTANCE,
            appContext.contextProvider,
            appContext.clockProvider,
            appContext.audioManagerProvider,
            26);
    this.userProvider =
        new StorageProvider(SignalScheduler.INSTANCE, appContext.contextProvider, 18);
    this.userSource = new JsProvider(SignalScheduler.INSTANCE, 6);
    this.ampProvider =
        new BridgeProvider(
            appContext.appSetIdProvider,
            SignalScheduler.INSTANCE,
            appContext.contextProvider,
            12);
    this.ampSource = new JsProvider(SignalScheduler.INSTANCE, 5);
    this.eventProvider = new JsProvider(appContext.browserSettingsProvider, 7);
    this.eventSource =
        new ThreadProvider(
            SignalScheduler.INSTANCE, appContext.lightweightExecutorProvider, 17);
    this.bufferProvider = ListenerProviders.create(appContext.settingsStoreProvider, 26);
    this.bidProvider =
        new CompositeProvider(
            SignalScheduler.INSTANCE,
            appContext.versionInfoProvider,
            this.contextFactory,
            appContext.trackingProvider,
            this.dataProvider,
            this.scopeHolder,
            this.bufferProvider,
            appContext.settingsStoreProvider,
            appContext.consentProvider,
            4);
    this.bidSource =
        new ClientProvider(SignalScheduler.INSTANCE, appContext.contextProvider, 21);
    // The assignment expression stores the same object in sdkConfigProvider and in the local. The
    // cast is needed because the field is typed Provider, and it throws ClassCastException if
    // ofNullable returns a different type.
    InstanceHolder namedValueHolder =
        (InstanceHolder) (this.sdkConfigProvider = NoOpHolderHelper.ofNullable(namedValue));
    this.sdkConfigSource = new JsProvider(namedValueHolder, 2);
    // The eleven final fields from fieldSignalSource through executorSignalSource are appended
    // directly to the builder's individualProviders list below. They do not go through
    // addProvider.
    this.fieldSignalSource = new DeviceProvider(this.fieldProvider, this.sessionHolder, 18);
    this.keySignalSource =
        new JsBridgeFactory(
            SignalScheduler.INSTANCE,
            appContext.locationManagerProvider,
            this.scopeHolder,
            this.contextFactory,
            22);
    this.inspectorSignalSource =
        new DeviceProvider(SignalScheduler.INSTANCE, appContext.inspectorProvider, 17);
    this.versionSignalSource =
        new MultiSourceProvider(
            SignalScheduler.INSTANCE,
            appContext.versionInfoProvider,
            this.contextFactory,
            this.dataProvider,
            this.scopeHolder,
            appContext.viewFactoryProvider,
            7);
    this.scopeSignalSource = new ClientProvider(SignalScheduler.INSTANCE, this.scopeHolder, 20);
    this.contextSignalSource =
        new JsBridgeFactory(
            appContext.contextProvider,
            appContext.lightweightExecutorProvider,
            appContext.versionInfoProvider,
            SignalScheduler.INSTANCE,
            21);
    this.telephonySignalSource =
        new BridgeProvider(
            SignalScheduler.INSTANCE, this.scopeHolder, appContext.telephonyProvider, 9);
    this.appContextSignalSource = new ContextFactoryImpl(appContext.contextProvider, 29);
    this.clockSignalSource =
        new JsBridgeFactory(
            appContext.contextProvider,
            SignalScheduler.INSTANCE,
            this.scopeHolder,
            appContext.clockProvider,
            25);
    this.schedulerSignalSource = new JsProvider(SignalScheduler.INSTANCE, 1);
    this.executorSignalSource =
        new MultiSourceProvider(
            appContext.backgroundExecutorProvider,
            appContext.contextProvider,
            SignalScheduler.INSTANCE,
            appContext.versionInfoProvider,
            this.webViewProvider,
            this.scopeHolder,
            8);
    // 37 single providers and one collection provider
    ProviderSetBuilder collectorSetBuilder = new ProviderSetBuilder(37, 1);
    // Worked count for the builder: 26 addProvider calls plus 11 direct individualProviders adds
    // make the 37 single providers, and idHandler is the one collection provider. Two of the 26
    // come from AppContext rather than from fields: signalConfigProvider and
    // extraSignalSetProvider.
    collectorSetBuilder.addCollectionProvider(this.idHandler);
    collectorSetBuilder.addProvider(this.responseSource);
    collectorSetBuilder.addProvider(this.jsBridgeProvider);
    collectorSetBuilder.addProvider(this.scheduledScopeProvider);
    collectorSetBuilder.addProvider(this.navigationProvider);
    collectorSetBuilder.addProvider(this.timerProvider);
    collectorSetBuilder.addProvider(this.threadProvider);
    collectorSetBuilder.addProvider(this.jsonProvider);
    collectorSetBuilder.addProvider(this.cookieSourceProvider);
    collectorSetBuilder.addProvider(this.adUnitProvider);
    collectorSetBuilder.addProvider(this.viewProvider);
    collectorSetBuilder.addProvider(this.keyProvider);
    collectorSetBuilder.addProvider(this.locationSource);
    collectorSetBuilder.addProvider(this.networkHandler);
    collectorSetBuilder.addProvider(this.deviceIdSource);
    collectorSetBuilder.addProvider(this.requestProvider);
    collectorSetBuilder.addProvider(this.context.signalConfigProvider);
    collectorSetBuilder.addProvider(this.userProvider);
    collectorSetBuilder.addProvider(this.context.extraSignalSetProvider);
    collectorSetBuilder.addProvider(this.userSource);
    collectorSetBuilder.addProvider(this.ampProvider);
    collectorSetBuilder.addProvider(this.ampSource);
    collectorSetBuilder.addProvider(this.eventProvider);
    collectorSetBuilder.addProvider(this.eventSource);
    collectorSetBuilder.addProvider(this.bidProvider);
    collectorSetBuilder.addProvider(this.bidSource);
    collectorSetBuilder.addProvider(this.sdkConfigSource);
    collectorSetBuilder.individualProviders.add(this.fieldSignalSource);
    collectorSetBuilder.individualProviders.add(this.keySignalSource);
    collectorSetBuilder.individualProviders.add(this.inspectorSignalSource);
    collectorSetBuilder.individualProviders.add(this.versionSignalSource);
    collectorSetBuilder.individualProviders.add(this.scopeSignalSource);
    collectorSetBuilder.individualProviders.add(this.contextSignalSource);
    collectorSetBuilder.individualProviders.add(this.telephonySignalSource);
    collectorSetBuilder.individualProviders.add(this.appContextSignalSource);
    collectorSetBuilder.individualProviders.add(this.clockSignalSource);
    collectorSetBuilder.individualProviders.add(this.schedulerSignalSource);
    collectorSetBuilder.individualProviders.add(this.executorSignalSource);
    // signalCollectors feeds collectorSetProvider, which feeds requestComponent. Every add above
    // must therefore happen before build is called here.
    this.signalCollectors = collectorSetBuilder.build();
    this.collectorSetProvider =
        new CollectorSetProvider(
            appContext.contextProvider,
            SignalScheduler.INSTANCE,
            this.signalCollectors,
            this.clientProvider,
            appContext.requestIdProvider);
    // optOutSource is memoized and shared by optOutSignal (21) and optOutStatus (20).
    this.optOutSource =
        Tasks.memoize(
            new JsBridgeFactory(
                appContext.scheduledExecutorProvider,
                appContext.networkInfoProvider,
                this.scopeHolder,
                this.sessionHolder,
                5));
    this.optOutSignal = OptOutProviders.create(this.optOutSource, 21);
    List noOptOutProviders = Collections.emptyList();
    ArrayList optOutCollections = new ArrayList<>(1);
    optOutCollections.add(this.optOutSignal);
    // This RenderersList has an empty first list and a single collection, optOutSignal. The cast
    // on the next line succeeds because the field was just assigned a RenderersList.
    this.optOutSignals = new RenderersList(noOptOutProviders, optOutCollections);
    this.optOutSignalSet = SignalSetProviders.create((RenderersList) this.optOutSignals, 5);
    // requestComponent combines twelve inputs. It needs collectorSetProvider and optOutSignalSet
    // assigned above it, and it is read later by pipelineProvider and rendererProviderHolder.
    this.requestComponent =
        new RequestComponentProvider(
            this.bridgeSource,
            appContext.clockProvider,
            this.sessionManager,
            this.requestFactory,
            FilterFactory.INSTANCE,
            this.settingsProvider,
            this.fetchProvider,
            appContext.backgroundExecutorProvider,
            this.fieldProvider,
            this.collectorSetProvider,
            this.scopeHolder,
            this.optOutSignalSet);
    this.pipelineProvider =
        new PipelineProvider(
            appContext.contextProvider,
            this.requestComponent,
            this.timeProvider,
            this.cookieSource,
            appContext.backgroundExecutorProvider);
    // pipelineHolder is memoized and wrapped again, memoized, as pipelineSource. pipelineStatus
    // reuses the same pipelineHolder near the end.
    this.pipelineHolder =
        Tasks.memoize(
            new DeviceProvider(
                this.pipelineProvider, appContext.backgroundExecutorProvider, 13));
    this.pipelineSource =
        Tasks.memoize(new StorageProvider(this.pipelineHolder, SignalScheduler.INSTANCE, 14));
    // The capacities 5 and 2 match the entries added. Providers: rendererSession, mediaSession,
    // deviceProvider, zipProvider, pipelineSource. Collections: attributeSource, bindingProvider.
    ArrayList signalSourceProviders = new ArrayList<>(5);
    ArrayList signalSourceCollections = new ArrayList<>(2);
    signalSourceProviders.add(this.rendererSession);
    signalSourceProviders.add(this.mediaSession);
    signalSourceProviders.add(this.deviceProvider);
    signalSourceCollections.add(this.attributeSource);
    signalSourceCollections.add(this.bindingProvider);
    signalSourceProviders.add(this.zipProvider);
    signalSourceProviders.add(this.pipelineSource);
    this.signalSourceSet = new RenderersList(signalSourceProviders, signalSourceCollections);
    // getSignalProvider returns this holder's value, and renderPipeline also reads it. It is built
    // from configScope and signalSourceSet.
    this.signalProviderHolder =
        Tasks.memoize(new SignalProviderFactory(configScope, this.signalSourceSet));
    this.adUnitSource = new AdUnitSourceProvider(appScope);
    this.clockHolder = Tasks.memoize(ClockFactory.INSTANCE);
    this.renderContextProvider =
        Tasks.memoize(
            new CompositeProvider(
                this.adRenderProvider,
                appContext.clockProvider,
                this.configSource,
                appContext.packageInfoProvider,
                this.dataProvider,
                this.adUnitSource,
                this.clockHolder,
                appContext.scheduledExecutorProvider,
                appContext.webViewCacheProvider,
                5));
    // selfProvider gives this instance to rtbBannerProvider, rtbRewardedProvider, bannerRenderer
    // and firstPartyRenderer before the constructor has finished. Fields assigned after this
    // point, such as rendererProviderHolder, are still null at that moment.
    this.selfProvider = NoOpHolderHelper.of(self);
    // rtbBannerProvider (8) and rtbRewardedProvider (7) take the same three inputs and differ only
    // in the integer. Each is paired with rtbAdapterProvider and a banner or rewarded adapter
    // provider, and thirdPartyRenderer joins the two results.
    this.rtbBannerProvider =
        new BridgeProvider(
            this.dataProvider, appContext.adLoaderProvider, this.selfProvider, 8);
    this.rtbBannerRenderer =
        new RendererAdapterProvider(
            this.bridgeSource,
            appContext.rtbAdapterProvider,
            appContext.bannerAdapterProvider,
            this.rtbBannerProvider);
    this.rtbRewardedProvider =
        new BridgeProvider(
            this.dataProvider, appContext.adLoaderProvider, this.selfProvider, 7);
    this.rtbRewardedRenderer =
        new RendererAdapterProvider(
            this.bridgeSource,
            appContext.rtbAdapterProvider,
            appContext.rewardedAdapterProvider,
            this.rtbRewardedProvider);
    this.thirdPartyRenderer =
        new ExecutorProvider(
            this.rtbBannerRenderer, this.rtbRewardedRenderer, this.scopeHolder, 24);
    this.bannerRenderer = new BannerRendererProvider(this.dataProvider, this.selfProvider);
    this.rewardedRenderer =
        new RewardedRendererProvider(this.bufferProvider, appContext.settingsStoreProvider);
    // rtbRendererRewarded combines bridgeSource and rtbAdapterProvider with the bannerRenderer and
    // rewardedRenderer built just above, not with the RTB pair.
    this.rtbRendererRewarded =
        new JsBridgeFactory(
            this.bridgeSource,
            appContext.rtbAdapterProvider,
            this.bannerRenderer,
            this.rewardedRenderer,
            13);
    // offlineUtils is a memoized JsBridgeFactory built from four inputs. offlineHandler wraps the
    // separate AppContext offlineUtilsProvider, and both go into rendererSelectorProvider.
    this.offlineUtils =
        Tasks.memoize(
            new JsBridgeFactory(
                appContext.contextProvider,
                appContext.versionInfoProvider,
                appContext.offlineStoreProvider,
                this.clientProvider,
                0));
    this.offlineHandler = new GmsgHandlerProvider(appContext.offlineUtilsProvider, 22);
    this.rendererSelectorProvider =
        Tasks.memoize(
            new CompositeProvider(
                RendererSelector.INSTANCE,
                this.dataProvider,
                appContext.webViewCacheProvider,
                this.offlineUtils,
                appContext.clockProvider,
                appContext.activityTrackerProvider,
                this.scheduleProvider,
                this.offlineHandler,
                appContext.eventLoggerProvider,
                2));
    this.firstPartyRenderer =
        new ResponseSourceProvider(
            this.dataProvider,
            appContext.clockProvider,
            this.scopeHolder,
            appContext.adLoaderProvider,
            this.selfProvider,
            this.rendererSelectorProvider,
            FirstPartyConfig.INSTANCE,
            appContext.eventLoggerProvider,
            4);
    this.scopeToken = new ScopeTokenProvider(appScope);
    this.configToken = new ConfigTokenProvider(configScope);
    this.recursiveRenderer =
        new MultiSourceProvider(
            appContext.viewFactoryProvider,
            this.scopeToken,
            this.configToken,
            this.adUnitSource,
            this.adRenderProvider,
            this.locationProvider,
            6);
    // Four entries, capacity 4, in insertion order. Unlike the earlier maps there are no
    // requireNonNull checks, but each value here is the result of a new expression and so cannot
    // be null.
    LinkedHashMap rendererEntries = new LinkedHashMap<>(CollectionSizes.capacity(4));
    rendererEntries.put("ThirdPartyRenderer", this.thirdPartyRenderer);
    rendererEntries.put("RtbRendererRewarded", this.rtbRendererRewarded);
    rendererEntries.put("FirstPartyRenderer", this.firstPartyRenderer);
    rendererEntries.put("RecursiveRenderer", this.recursiveRenderer);
    this.rendererMap = new SignalSources(rendererEntries);
    // rendererRegistry is a single memoized wrapper around rendererMap. Both rendererChain and
    // renderPipeline read it, so rendererChain must be assigned before renderPipeline.
    this.rendererRegistry = Tasks.memoize(new GmsgHandlerProvider(this.rendererMap, 18));
    this.rendererChain =
        new RendererChainProvider(
            SignalScheduler.INSTANCE,
            appContext.versionInfoProvider,
            this.rendererRegistry,
            this.adRenderProvider,
            this.renderContextProvider);
    this.renderPipeline =
        new RenderPipelineProvider(
            appContext.contextProvider,
            this.bridgeSource,
            this.adRenderProvider,
            this.signalProviderHolder,
            this.renderContextProvider,
            appContext.adConfigStoreProvider,
            this.rendererRegistry,
            SignalScheduler.INSTANCE,
            appContext.versionInfoProvider,
            this.locationProvider,
            this.clientProvider,
            this.rendererChain);
    // moduleSignalSet has two single providers and no collections. It reaches
    // rendererProviderHolder through moduleSignalProviders.
    this.moduleSignals = new SignalsModuleProvider(sdkSettings, this.storageSource, 1);
    this.combinedSignals =
        Tasks.memoize(
            new StorageProvider(this.combinedProvider, SignalScheduler.INSTANCE, 11));
    List moduleSignalProvidersList = new ArrayList<>(2);
    List noModuleSignalCollections = Collections.emptyList();
    moduleSignalProvidersList.add(this.moduleSignals);
    moduleSignalProvidersList.add(this.combinedSignals);
    this.moduleSignalSet = new RenderersList(moduleSignalProvidersList, noModuleSignalCollections);
    this.moduleSignalProviders =
        SignalSetProviders.create((RenderersList) this.moduleSignalSet, 4);
    // emptyInstance passes a literal null through the same helper used for the noOpHolder and
    // namedValue arguments. It fills rendererProviderHolder's slot after moduleSignalProviders.
    this.emptyInstance = NoOpHolderHelper.ofNullable(null);
    this.networkContext = new NetworkContextProvider(appContext.contextProvider);
    // topicsApi is shared by networkResponseSource and displayAdapter. networkResponseSource in
    // turn feeds both networkLoader and networkRequest.
    this.topicsApi = new TopicsApiWrapper(appContext.topicsApiProvider);
    this.networkResponseSource =
        new ResponseSourceProvider(
            appContext.contextProvider,
            SignalScheduler.INSTANCE,
            NetworkConfig.INSTANCE,
            appContext.attributionProvider,
            this.topicsApi,
            appContext.adIdProvider,
            NetworkDefaults.INSTANCE,
            appContext.requestConfigProvider,
            1);
    this.networkLoader =
        new NetworkLoaderProvider(
            SignalScheduler.INSTANCE,
            this.networkContext,
            this.networkResponseSource,
            appContext.requestConfigProvider,
            appContext.contextProvider,
            appContext.clockProvider);
    this.networkData = new NetworkDataProvider(this.dataProvider);
    this.networkRequest =
        new NetworkRequestProvider(
            NetworkScheduler.INSTANCE,
            SignalScheduler.INSTANCE,
            this.networkData,
            this.networkResponseSource);
    this.networkAdapter =
        new NetworkAdapterProvider(
            appContext.contextProvider,
            this.scopeHolder,
            this.networkRequest,
            SignalScheduler.INSTANCE,
            appContext.versionInfoProvider,
            this.timeProvider,
            this.clientProvider,
            2);
    // A single "Network" key, capacity 1. networkAdapters uses ProviderMap, not SignalSources, and
    // is read only by networkSignals.
    LinkedHashMap networkEntries = new LinkedHashMap<>(CollectionSizes.capacity(1));
    networkEntries.put("Network", this.networkAdapter);
    this.networkAdapters = new ProviderMap(networkEntries);
    this.signalsCache = new SignalsCacheProvider(sdkSettings, this.storageSource, 1);
    this.combinedSignalsHolder =
        Tasks.memoize(
            new ClientProvider(this.combinedProvider, SignalScheduler.INSTANCE, 11));
    this.sdkEnvironmentSource =
        Tasks.memoize(
            new MultiSourceProvider(
                appContext.contextProvider,
                this.scopeHolder,
                appContext.clockProvider,
                appContext.backgroundExecutorProvider,
                appContext.sdkEnvironmentProvider,
                appContext.requestConfigProvider,
                1));
    this.coreSignals =
        Tasks.memoize(new IoExecutorProvider(sessionSignals, this.sdkEnvironmentSource));
    this.tokenSignals =
        SourceTasks.create(
            this.tokenSourceProvider, SignalScheduler.INSTANCE, this.trackerProvider, 25);
    this.adapterListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 4);
    this.configListener = new ConfigValueProvider(configScope, 14);
    this.sessionListener =
        new DeviceProvider(this.sessionsSource, SignalScheduler.INSTANCE, 10);
    this.appState =
        new AppStateProvider(appContext.contextProvider, appContext.appSetIdProvider);
    this.appStateHolder =
        Tasks.memoize(new ClientProvider(this.appState, SignalScheduler.INSTANCE, 16));
    // The capacities 6 and 2 match the adds that follow. The providers list is signalsCache,
    // combinedSignalsHolder, coreSignals, tokenSignals, sessionListener, appStateHolder; the
    // collections list is adapterListener, configListener.
    List networkSignalProviders = new ArrayList<>(6);
    List networkSignalCollections = new ArrayList<>(2);
    networkSignalProviders.add(this.signalsCache);
    networkSignalProviders.add(this.combinedSignalsHolder);
    networkSignalProviders.add(this.coreSignals);
    networkSignalProviders.add(this.tokenSignals);
    networkSignalCollections.add(this.adapterListener);
    networkSignalCollections.add(this.configListener);
    networkSignalProviders.add(this.sessionListener);
    networkSignalProviders.add(this.appStateHolder);
    this.networkSignalSet = new RenderersList(networkSignalProviders, networkSignalCollections);
    // networkSignalWrapper is shared by networkSignals and networkResponse, so both see the same
    // RenderersList.
    this.networkSignalWrapper = new SignalSetWrapper(this.networkSignalSet);
    this.networkSignals =
        new NetworkSignalsProvider(
            this.networkAdapters, SignalScheduler.INSTANCE, this.networkSignalWrapper);
    // Two parallel chains follow. deviceState feeds deviceStateCollector, which feeds
    // stateSignals. displayInfo and displayAdapter feed displaySignals, which feeds
    // networkResponse.
    this.deviceState =
        new DeviceStateProvider(appContext.contextProvider, appContext.versionInfoProvider);
    this.deviceStateCollector =
        new DeviceStateCollector(
            NetworkScheduler.INSTANCE, SignalScheduler.INSTANCE, this.deviceState);
    this.stateSignals =
        new StateSignalsProvider(
            SignalScheduler.INSTANCE, this.deviceStateCollector, this.bridgeSource);
    this.displayInfo =
        new DisplayInfoProvider(appContext.contextProvider, appContext.versionInfoProvider);
    this.displayAdapter =
        new NetworkAdapterProvider(
            appContext.contextProvider,
            appContext.queryInfoProvider,
            appContext.gmsgProvider,
            NetworkDefaults.INSTANCE,
            this.topicsApi,
            SignalScheduler.INSTANCE,
            NetworkConfig.INSTANCE,
            3);
    this.displaySignals =
        new DisplaySignalsProvider(
            NetworkScheduler.INSTANCE,
            SignalScheduler.INSTANCE,
            this.displayInfo,
            this.displayAdapter);
    this.networkResponse =
        new NetworkResponseProvider(
            this.networkSignalWrapper,
            this.displaySignals,
            this.bridgeSource,
            this.scopeHolder,
            appContext.clockProvider,
            appContext.requestConfigProvider,
            this.clientProvider,
            appContext.contextProvider,
            SignalScheduler.INSTANCE);
    // rendererProviderHolder takes fourteen inputs, so almost the whole graph above must exist
    // first. getRendererProvider returns its value.
    this.rendererProviderHolder =
        Tasks.memoize(
            new RendererProviderFactory(
                this.loaderProvider,
                this.scopeHolder,
                this.bridgeSource,
                this.bridgeMapProvider,
                this.renderPipeline,
                this.moduleSignalProviders,
                this.emptyInstance,
                this.networkLoader,
                this.requestComponent,
                SignalScheduler.INSTANCE,
                this.networkSignals,
                this.locationProvider,
                this.stateSignals,
                this.networkResponse));
    // From here on only listener-style providers are built. Within this run, emptyListenerSource
    // reads emptyListeners, and the playback and physical-click lists read the listeners created
    // just before them, so those statements must keep their relative order.
    this.clickListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 2);
    this.clickConfigListener = new ConfigValueProvider(configScope, 0);
    this.impressionSignals = new SignalsModuleProvider(sdkSettings, this.storageSource, 0);
    this.impressionListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 0);
    this.impressionConfigListener = new ConfigValueProvider(configScope, 8);
    // emptyListeners is memoized, and emptyListenerSource wraps it with ContextFactoryImpl and the
    // integer 16.
    this.emptyListeners = Tasks.memoize(EmptyListenerFactory.INSTANCE);
    this.emptyListenerSource = new ContextFactoryImpl(this.emptyListeners, 16);
    this.appEventListener = new AppScopeListenerProvider(appScope);
    this.moduleEventSource = new IoExecutorProvider(sdkSettings, this.storageSource);
    this.eventSignals =
        Tasks.memoize(new DeviceProvider(this.combinedProvider, SignalScheduler.INSTANCE, 7));
    this.loadListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 7);
    this.loadConfigListener = new ConfigValueProvider(configScope, 7);
    this.failureConfigListener = new ConfigValueProvider(configScope, 13);
    this.cachedSignals = new SignalsCacheProvider(sdkSettings, this.storageSource, 0);
    this.statusSignals =
        StatusProviders.create(this.combinedProvider, SignalScheduler.INSTANCE, 10);
    this.openListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 6);
    this.openConfigListener = new ConfigValueProvider(configScope, 4);
    this.closeConfigListener = new ConfigValueProvider(configScope, 18);
    this.leaveConfigListener = new ConfigValueProvider(configScope, 16);
    // This uses the same factory class as signalProviderHolder, but its inputs are sdkSettings and
    // storageSource. getSignalProvider reads signalProviderHolder, not this field.
    this.moduleSignalHolder =
        Tasks.memoize(new SignalProviderFactory(sdkSettings, this.storageSource));
    this.optOutStatus = OptOutProviders.create(this.optOutSource, 20);
    this.secondaryStatusSignals =
        StatusProviders.create(this.combinedProvider, SignalScheduler.INSTANCE, 11);
    this.tertiaryTokenSignals =
        SourceTasks.create(
            this.tokenSourceProvider, SignalScheduler.INSTANCE, this.trackerProvider, 27);
    this.rewardListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 3);
    this.rewardConfigListener = new ConfigValueProvider(configScope, 9);
    this.videoConfigListener = new ConfigValueProvider(configScope, 1);
    // pipelineStatus and pipelineSource share pipelineHolder. Both wrap the same memoized pipeline
    // provider with the shared scheduler.
    this.pipelineStatus =
        StatusProviders.create(this.pipelineHolder, SignalScheduler.INSTANCE, 16);
    this.playbackListener =
        new AdapterListenerProvider(
            signalsConfig, this.clientSessions, SignalScheduler.INSTANCE, 5);
    this.playbackConfigListener = new ConfigValueProvider(configScope, 15);
    // The playback list has no single providers and two collections, playbackListener then
    // playbackConfigListener. The cast below succeeds because the field holds the RenderersList
    // built here.
    List noPlaybackProviders = Collections.emptyList();
    List playbackCollections = new ArrayList<>(2);
    playbackCollections.add(this.playbackListener);
    playbackCollections.add(this.playbackConfigListener);
    this.playbackListeners = new RenderersList(noPlaybackProviders, playbackCollections);
    this.playbackListenerSet =
        SignalSetProviders.create((RenderersList) this.playbackListeners, 3);
    this.adMetadataListener = new ConfigValueProvider(configScope, 2);
    this.configEventListener = new ConfigListenerProvider(configScope);
    this.swipeListener = new ConfigValueProvider(configScope, 6);
    this.physicalClickListener = new ConfigValueProvider(configScope, 11);
    List noPhysicalClickProviders = Collections.emptyList();
    List physicalClickCollections = new ArrayList<>(1);
    physicalClickCollections.add(this.physicalClickListener);
    this.physicalClickListeners =
        new RenderersList(noPhysicalClickProviders, physicalClickCollections);
    // The physical-click list goes through ListenerSetProviders rather than SignalSetProviders,
    // and it holds the single collection physicalClickListener.
    this.physicalClickListenerSet =
        ListenerSetProviders.create((RenderersList) this.physicalClickListeners, 28);
    this.appOpenListener = new ConfigValueProvider(configScope, 17);
    this.shownListener = new ConfigValueProvider(configScope, 3);
  }

  @Override
  public final SdkConfig getSdkConfig() {
    // Reads the config straight from configScope, without going through any provider field.
    return configScope.sdkConfig;
  }

  @Override
  public final SignalProvider getSignalProvider() {
    // Calls get() on the memoized holder on every call. The cast throws ClassCastException if the
    // held value is not a SignalProvider.
    return (SignalProvider) signalProviderHolder.get();
  }

  @Override
  public final Session createSession(SessionRequest sessionRequest, SessionSettings sessionSettings) {
    // Creates a new SessionImpl on each call, bound to the shared context and to this component
    // through self. Two calls return two distinct sessions.
    return new SessionImpl(context, self, sessionRequest, sessionSettings);
  }

  @Override
  public final RendererProvider getRendererProvider() {
    // Unwraps rendererProviderHolder, the fourteen-input provider assembled last among the main
    // pipeline pieces.
    return (RendererProvider) rendererProviderHolder.get();
  }

  @Override
  public final TopicsProvider getTopicsProvider() {
    // clientProvider comes from ConfigProviders.create over appContext.requestConfigProvider and
    // is not memoized here, so each call goes through clientProvider.get(). The same field also
    // feeds loaderProvider, collectorSetProvider, renderPipeline and the network providers.
    return (TopicsProvider) clientProvider.get();
  }

  @Override
  public final ContextProvider getContextProvider() {
    // Calls the static ScopeHolderImpl.createContext with appScope on every call, instead of going
    // through the scopeHolder field's instance.
    return ScopeHolderImpl.createContext(appScope);
  }
}
