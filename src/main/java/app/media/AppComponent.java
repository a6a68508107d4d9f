/*
 * Builds a fixed graph of object providers in one constructor and exposes their products through
 * getters and two assembly methods. The constructor keeps four supplied modules, creates three
 * more with fixed arguments, then assigns each provider field from those modules and from fields
 * assigned earlier, so the order of assignments follows the dependencies. Many providers are
 * gathered into SetProvider instances, each made from a list of single contributions and a list of
 * collection contributions, and those sets are wrapped into the providers that the getters read.
 * createSettings and createSnapshot call get() on many of these providers at call time, so every
 * field must be assigned before either is used.
 */
package app.media;

import android.content.Context;

import bundle.SignalBundle;
import config.SettingsModule;
import factory.TriFactory;
import lookup.IndexedProviders;
import modules.IndexedModule;
import unary.SourceFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Dependency-injection component that wires all of its providers in the constructor.
 */
public final class AppComponent extends ComponentBase {

    public final AppContext appModule;
    public final AdSignalsComponent networkModule;
    /**
     * Built with 8 and handed to pageLoaderProvider, logProvider and metricsTask, so those three
     * receive the same instance.
     */
    public final com.google.android.gms.internal.ads.KindState kindState;
    public final AdRequestHolder requestHolder;
    public final RequestModule dependencies;
    public final IndexedModule indexedModule;
    public final SettingsModule settingsModule;

    /**
     * Every Provider field is final and is assigned once in the constructor, so a field that reads
     * another field must come after it. A blank final read through this before its assignment will
     * not compile.
     */
    public final Provider defaultsProvider;
    public final Provider storageProvider;
    public final Provider pageLoaderProvider;
    public final Provider cacheSizeProvider;
    public final Provider clockProvider;
    public final Provider repositoryProvider;
    public final Provider pagerProvider;
    public final Provider sessionProvider;
    public final Provider trackerProvider;
    public final Provider schedulerProvider;
    public final Provider loggerProvider;
    public final Provider bridgeProvider;
    public final Provider dispatcherProvider;
    /**
     * serviceList and the other SetProvider fields are not read by the getters. Most are cast back
     * to SetProvider and wrapped by SetProviders.create or SetListProviders.create into the field
     * declared after them. sourceList, emptyList, signalList, consentList and presenterList are
     * instead handed to ordinary factories.
     */
    public final Provider serviceList;
    public final Provider aggregateProvider;
    public final Provider configProvider;
    public final Provider cookieProvider;
    public final Provider headerProvider;
    public final Provider interceptorProvider;
    public final Provider measurementProvider;
    public final Provider fallbackProvider;
    public final Provider cacheProvider;
    public final Provider adProvider;
    public final Provider adapterFactory;
    public final Provider rendererProvider;
    public final Provider zipTask;
    public final Provider mapperTask;
    public final Provider transformTask;
    public final Provider loaderProvider;
    public final Provider settingsProvider;
    public final Provider combinedProvider;
    public final Provider configTaskA;
    public final Provider configTaskB;
    public final Provider sourceList;
    public final Provider sourceProvider;
    public final Provider sourceTask;
    public final Provider rendererTask;
    public final Provider networkProvider;
    public final Provider reporterProvider;
    public final Provider reporterFactory;
    public final Provider eventSourceList;
    public final Provider eventProvider;
    public final Provider eventSerializer;
    public final Provider eventSinkProvider;
    public final Provider eventSink;
    public final Provider bridgeFactory;
    public final Provider bridgeHelper;
    public final Provider sessionHelper;
    public final Provider sessionAction;
    public final Provider controllerList;
    public final Provider controllerProvider;
    public final Provider mediaProvider;
    public final Provider mediaTracker;
    public final Provider mediaConfigProvider;
    public final Provider mediaConfigLazy;
    public final Provider mediaSessionTask;
    public final Provider mediaList;
    public final Provider mediaListProvider;
    public final Provider cacheTask;
    public final Provider cacheTaskResult;
    public final Provider cacheList;
    public final Provider cacheListProvider;
    public final Provider appConfigProvider;
    public final Provider appConfigList;
    public final Provider appConfigListProvider;
    public final Provider logProvider;
    public final Provider webViewSessionTask;
    public final Provider adLoader;
    public final Provider webViewHelper;
    public final Provider webViewList;
    public final Provider webViewListProvider;
    public final Provider metricsProvider;
    public final Provider metricsTask;
    public final Provider metricsConfig;
    public final Provider scheduledMetricsProvider;
    public final Provider metricsFactory;
    public final Provider metricsList;
    public final Provider metricsListProvider;
    public final Provider emptyList;
    public final Provider emptyProvider;
    public final Provider adRequestProvider;
    public final Provider adRequestFactory;
    public final Provider adRequestList;
    public final Provider adRequestListProvider;
    public final Provider signalTask;
    public final Provider rendererSignalTask;
    public final Provider signalFactory;
    public final Provider signalProvider;
    public final Provider signalLoader;
    public final Provider signalList;
    public final Provider signalSource;
    public final Provider consentProvider;
    public final Provider consentList;
    public final Provider consentLoader;
    public final Provider aggregateTimer;
    public final Provider aggregateTimerTask;
    public final Provider aggregateFactory;
    public final Provider aggregateList;
    public final Provider aggregateListProvider;
    public final Provider statusProvider;
    public final Provider connectivityProvider;
    public final Provider connectivityFactory;
    public final Provider connectivityList;
    public final Provider connectivityListProvider;
    public final Provider presenterProvider;
    public final Provider presenterLoader;
    public final Provider presenterList;
    public final Provider preferencesProvider;
    public final Provider webSettingsProvider;
    public final Provider webSettingsTask;
    public final Provider webSettingsFactory;
    public final Provider webSettingsList;
    public final Provider webSettingsListProvider;
    public final Provider webSettings;
    public final Provider networkPolicy;

    /**
     * Constructs the component by wiring together all DI providers.
     *
     * @param appModule      application-level module
     * @param networkModule  module holding the shared providers and set contributions
     * @param requestHolder  request values used by several factories
     * @param dependencies   module used by the scoped factories
     */
    public AppComponent(AppContext appModule, AdSignalsComponent networkModule, AdRequestHolder requestHolder, RequestModule dependencies) {
        // The supplied modules are stored first. kindState, indexedModule and settingsModule are
        // created with the fixed arguments 8, 8 and 5 and do not depend on the constructor
        // arguments.
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.kindState = new com.google.android.gms.internal.ads.KindState(8);
        this.indexedModule = new IndexedModule(8);
        this.settingsModule = new SettingsModule(5);
        this.requestHolder = requestHolder;
        this.dependencies = dependencies;
        // This module is local and separate from the indexedModule field. localIndexedModule is
        // built with 9 and reaches only dispatcherProvider, while indexedModule is built with 8
        // and reaches only webSettingsTask, so swapping them changes what each consumer receives.
        IndexedModule localIndexedModule = new IndexedModule(9);
        // defaultsProvider is assigned first because many later factories take it, among them
        // storage, clock, ad, loader, settings, reporter, webViewHelper and preferences. It is a
        // plain factory over requestHolder and is not passed through Tasks.memoize.
        this.defaultsProvider = new DefaultsFactory(requestHolder);
        // storageProvider is read by both pageLoaderProvider and logProvider, and both of those
        // also take kindState.
        this.storageProvider = Tasks.memoize(new TriFactory(networkModule.contextProvider, this.defaultsProvider, appModule.storageSourceProvider, 18));
        this.pageLoaderProvider = Tasks.memoize(new LoaderFactory(kindState, this.storageProvider, 1));
        // cacheSizeProvider is passed to both sessionProvider and trackerProvider.
        this.cacheSizeProvider = UnaryProviders.create(appModule.cacheConfigProvider, 15);
        // clockProvider feeds repositoryProvider and all four ScheduledPairProviders.create calls
        // over trackerProvider, which build schedulerProvider, networkProvider,
        // scheduledMetricsProvider and presenterProvider.
        this.clockProvider = Tasks.memoize(new SourceFactory(this.defaultsProvider, 16));
        this.repositoryProvider = Tasks.memoize(new TriFactory(appModule.packageInfoProvider, this.clockProvider, networkModule.flagsProvider, 5));
        // The chain runs repositoryProvider to pagerProvider and sessionProvider, then to
        // trackerProvider. trackerProvider needs both of them, so it cannot move above these
        // lines.
        this.pagerProvider = PairProviders.create(appModule.applicationProvider, this.repositoryProvider, 0);
        // uiExecutorSource is used only by sessionProvider. schedulerSource, assigned below, is
        // passed to most of the scheduled and scoped factories that follow.
        UiExecutorProvider uiExecutorSource = UiExecutors.PROVIDER;
        this.sessionProvider = Tasks.memoize(new TriFactory(this.repositoryProvider, cacheSizeProvider, uiExecutorSource, 3));
        // trackerProvider takes five inputs and reaches the four scheduled pair providers noted
        // above and also webSettings.
        this.trackerProvider = Tasks.memoize(new PentaFactory(cacheSizeProvider, this.pagerProvider, appModule.systemClockProvider, this.sessionProvider, appModule.sharedPrefsProvider, 0));
        // The executor is captured once in a local, so every factory below that takes
        // schedulerSource gets the same BackgroundExecutors.PROVIDER reference.
        ExecutorProvider schedulerSource = BackgroundExecutors.PROVIDER;
        // The same three inputs go to ScheduledPairProviders.create again for networkProvider,
        // scheduledMetricsProvider and presenterProvider, with 4, 8 and 7 instead of 6. Each call
        // yields its own provider, and each one is placed in a different set, so they cannot be
        // collapsed into one field without changing those sets.
        this.schedulerProvider = ScheduledPairProviders.create(this.trackerProvider, schedulerSource, this.clockProvider, 6);
        // loggerProvider is shared by bridgeProvider, rendererProvider and reporterProvider.
        this.loggerProvider = new LoggerFactory(dependencies);
        this.bridgeProvider = new BridgeFactory(this.loggerProvider);
        this.dispatcherProvider = new DispatcherFactory(localIndexedModule, this.bridgeProvider);
        // Both lists are given explicitly. The first holds pageLoaderProvider and
        // dispatcherProvider. The second holds the two networkModule collection fields and
        // schedulerProvider. Later sets keep this two-list shape and use emptyList or
        // singletonList when a side has zero or one entry.
        this.serviceList = new SetProvider(
                Arrays.asList(this.pageLoaderProvider, this.dispatcherProvider),
                Arrays.asList(networkModule.firstServiceListeners, networkModule.secondServiceListeners, this.schedulerProvider));
        // The cast is needed because serviceList is declared as Provider. The result is read by
        // getSession and createSettings as SessionEvents and is wrapped again by aggregateTimer.
        this.aggregateProvider = SetProviders.create((SetProvider) this.serviceList, 25);
        // configProvider is shared by cookieProvider, configTaskA, configTaskB, mediaTracker,
        // appConfigProvider, metricsConfig and signalTask. createSettings also reads it directly
        // as a ConfigSnapshot.
        this.configProvider = Tasks.memoize(ConfigFactory.INSTANCE);
        this.cookieProvider = PairProviders.create(this.configProvider, appModule.systemClockProvider, 3);
        this.headerProvider = new HeaderFactory(requestHolder);
        this.interceptorProvider = new InterceptorFactory(requestHolder);
        this.measurementProvider = IndexedProviders.create(appModule.applicationProvider, 25);
        this.fallbackProvider = Tasks.memoize(FallbackFactory.INSTANCE);
        // cacheProvider combines seven inputs, including the executor and main executor, and is
        // consumed by adProvider and by webSettings.
        this.cacheProvider = Tasks.memoize(new HeptaFactory(appModule.applicationProvider, appModule.measurementConfigProvider, this.measurementProvider, this.fallbackProvider, schedulerSource, appModule.measurementClientProvider, appModule.mainExecutorProvider, 0));
        this.adProvider = Tasks.memoize(new HexaFactory(appModule.networkStateProvider, appModule.networkTypeProvider, this.defaultsProvider, this.interceptorProvider, this.cacheProvider, networkModule.deviceProvider, 10));
        this.adapterFactory = new AdapterFactory(dependencies);
        // rendererProvider is then paired with schedulerSource five ways: zipTask, rendererTask,
        // mediaSessionTask, webViewSessionTask and rendererSignalTask. Each of these lands in a
        // different set: controllerList, eventSourceList, mediaList, webViewList and signalList.
        this.rendererProvider = Tasks.memoize(new RendererFactory(appModule.applicationProvider, schedulerSource, appModule.systemClockProvider, appModule.mainExecutorProvider, this.headerProvider, this.defaultsProvider, networkModule.rendererOptionsProvider, this.adProvider, this.adapterFactory, this.loggerProvider, appModule.adIdProvider, networkModule.renderListenerProvider, appModule.renderConfigProvider, networkModule.deviceProvider, networkModule.renderCallbackProvider));
        this.zipTask = new PairFactory(this.rendererProvider, schedulerSource, 3);
        this.mapperTask = Tasks.memoize(new PairFactory(this.defaultsProvider, appModule.mapperConfigProvider, 1));
        this.transformTask = new JoinFactory(this.mapperTask, schedulerSource, 6);
        // loaderProvider and settingsProvider are combined by ScheduledPairProviders.create four
        // times, with 16, 15, 14 and 13. The results go to eventSourceList, mediaList,
        // adRequestList and consentList.
        this.loaderProvider = Tasks.memoize(new HexaFactory(appModule.applicationProvider, appModule.loaderConfigProvider, appModule.connectionProvider, this.headerProvider, this.defaultsProvider, appModule.networkStateProvider, 3));
        this.settingsProvider = Tasks.memoize(new HeptaFactory(appModule.applicationProvider, appModule.loaderConfigProvider, this.headerProvider, this.defaultsProvider, appModule.networkStateProvider, appModule.deviceInfoProvider, networkModule.localeProvider, 4));
        this.combinedProvider = ScheduledPairProviders.create(this.loaderProvider, schedulerSource, this.settingsProvider, 16);
        // configTaskA and configTaskB take identical inputs and differ only in 5 and 6.
        // configTaskA joins eventSourceList, while configTaskB joins sourceList.
        this.configTaskA = DualSourceProviders.create(this.configProvider, appModule.systemClockProvider, 5);
        this.configTaskB = DualSourceProviders.create(this.configProvider, appModule.systemClockProvider, 6);
        this.sourceList = new SetProvider(Arrays.asList(this.configTaskB), Arrays.asList(networkModule.sourceListeners));
        // sourceList is joined with defaultsProvider instead of being wrapped by SetProviders.
        // sourceTask then pairs the result with schedulerSource and places it in eventSourceList.
        this.sourceProvider = Tasks.memoize(new JoinFactory(this.sourceList, this.defaultsProvider, 7));
        this.sourceTask = new PairFactory(this.sourceProvider, schedulerSource, 2);
        this.rendererTask = new JoinFactory(this.rendererProvider, schedulerSource, 2);
        this.networkProvider = ScheduledPairProviders.create(this.trackerProvider, schedulerSource, this.clockProvider, 4);
        // reporterProvider backs three scoped factories built from dependencies: reporterFactory,
        // adLoader and metricsFactory.
        this.reporterProvider = Tasks.memoize(new PentaFactory(appModule.applicationProvider, this.loggerProvider, this.defaultsProvider, appModule.packageInfoProvider, networkModule.timeProvider, 2));
        this.reporterFactory = new ScopedFactory(dependencies, this.reporterProvider, 1);
        // Seven single contributions, then three collection contributions, the last being
        // networkProvider. eventSourceList must exist before eventProvider, and eventProvider
        // before eventSinkProvider.
        this.eventSourceList = new SetProvider(
                Arrays.asList(networkModule.firstEventListener, networkModule.secondEventListener, this.combinedProvider, this.configTaskA, this.sourceTask, this.rendererTask, this.reporterFactory),
                Arrays.asList(networkModule.firstEventListeners, networkModule.secondEventListeners, this.networkProvider));
        this.eventProvider = SetProviders.create((SetProvider) this.eventSourceList, 24);
        this.eventSerializer = new SerializerFactory(requestHolder);
        // eventSinkProvider depends on the wrapped event set. In turn it backs eventSink,
        // adRequestFactory, signalFactory and presenterLoader, and createSettings reads it as an
        // EventSink.
        this.eventSinkProvider = Tasks.memoize(new PentaFactory(this.eventProvider, this.defaultsProvider, appModule.mainExecutorProvider, schedulerSource, this.eventSerializer, 1));
        this.eventSink = new ScopedFactory(dependencies, this.eventSinkProvider, 2);
        // bridgeFactory and bridgeHelper are inputs to sessionHelper. createSettings later turns
        // sessionHelper's value into a handler through ScopedModule.forSession.
        this.bridgeFactory = new BridgeModuleFactory(dependencies, appModule.applicationProvider, networkModule.adSettingsProvider);
        this.bridgeHelper = new BridgeHelperFactory(dependencies);
        this.sessionHelper = Tasks.memoize(new PentaFactory(this.bridgeFactory, appModule.applicationProvider, appModule.sessionConfigProvider, this.bridgeHelper, networkModule.timeProvider, 3));
        this.sessionAction = new SessionActionFactory(dependencies, this.sessionHelper, schedulerSource);
        // eventSink sits in controllerList's second list, so controllerProvider depends on the
        // whole event chain above it.
        this.controllerList = new SetProvider(
                Arrays.asList(networkModule.firstControllerListener, networkModule.secondControllerListener, this.cookieProvider, this.zipTask, this.transformTask, this.sessionAction),
                Arrays.asList(networkModule.firstControllerListeners, networkModule.secondControllerListeners, this.eventSink));
        // controllerProvider is read by metricsProvider, connectivityProvider, webSettings,
        // networkPolicy, getTracker and createSnapshot.
        this.controllerProvider = SetProviders.create((SetProvider) this.controllerList, 26);
        this.mediaProvider = ScheduledPairProviders.create(this.loaderProvider, schedulerSource, this.settingsProvider, 15);
        this.mediaTracker = LinkedProviders.create(this.configProvider, appModule.systemClockProvider, 4);
        this.mediaConfigProvider = DualSourceProviders.create(appModule.mediaConfigSourceProvider, networkModule.adSettingsProvider, 4);
        // mediaConfigLazy binds mediaConfigProvider to schedulerSource and is the only collection
        // contribution to mediaList that is not a networkModule field.
        this.mediaConfigLazy = ScheduledProviders.create(this.mediaConfigProvider, schedulerSource, 6);
        // mediaSessionTask, built with 2, goes into mediaList, while webViewSessionTask, built with
        // 3, goes into webViewList. Both bind rendererProvider to schedulerSource.
        this.mediaSessionTask = new BindFactory(this.rendererProvider, schedulerSource, 2);
        this.mediaList = new SetProvider(
                Arrays.asList(networkModule.firstMediaListener, networkModule.secondMediaListener, this.mediaProvider, this.mediaTracker, this.mediaSessionTask),
                Arrays.asList(networkModule.firstMediaListeners, networkModule.secondMediaListeners, this.mediaConfigLazy));
        this.mediaListProvider = SetProviders.create((SetProvider) this.mediaList, 23);
        // cacheTask pairs defaultsProvider with the network type. cacheTaskResult joins it with
        // schedulerSource as cacheList's single contribution.
        this.cacheTask = Tasks.memoize(new PairFactory(this.defaultsProvider, appModule.networkTypeProvider, 7));
        this.cacheTaskResult = new JoinFactory(this.cacheTask, schedulerSource, 1);
        this.cacheList = new SetProvider(Arrays.asList(this.cacheTaskResult), Collections.singletonList(networkModule.cacheListeners));
        this.cacheListProvider = SetListProviders.create((SetProvider) this.cacheList, 8);
        this.appConfigProvider = PairProviders.create(this.configProvider, appModule.systemClockProvider, 5);
        this.appConfigList = new SetProvider(Arrays.asList(this.appConfigProvider), Collections.singletonList(networkModule.appConfigListeners));
        this.appConfigListProvider = SetListProviders.create((SetProvider) this.appConfigList, 7);
        // logProvider reuses kindState and storageProvider, the same pair that pageLoaderProvider
        // takes.
        this.logProvider = Tasks.memoize(new LogFactory(kindState, this.storageProvider));
        this.webViewSessionTask = new BindFactory(this.rendererProvider, schedulerSource, 3);
        this.adLoader = new ScopedLoaderFactory(dependencies, this.reporterProvider, 1);
        this.webViewHelper = new WebViewFactory(dependencies, networkModule.contextProvider, appModule.packageInfoProvider, this.defaultsProvider, networkModule.adSettingsProvider);
        // webViewList has eight single contributions: four networkModule listeners plus
        // logProvider, webViewSessionTask, adLoader and webViewHelper. It has four networkModule
        // collections.
        this.webViewList = new SetProvider(
                Arrays.asList(networkModule.firstWebViewListener, networkModule.secondWebViewListener, networkModule.thirdWebViewListener, networkModule.fourthWebViewListener, this.logProvider, this.webViewSessionTask, this.adLoader, this.webViewHelper),
                Arrays.asList(networkModule.firstWebViewListeners, networkModule.secondWebViewListeners, networkModule.thirdWebViewListeners, networkModule.fourthWebViewListeners));
        this.webViewListProvider = SetProviders.create((SetProvider) this.webViewList, 27);
        // metricsProvider wraps controllerProvider with 19. metricsTask ties it to kindState, and
        // createSettings reads it directly as MetricsEvents.
        this.metricsProvider = UnaryProviders.create(this.controllerProvider, 19);
        this.metricsTask = new LoaderFactory(kindState, this.metricsProvider, 0);
        this.metricsConfig = PairProviders.create(this.configProvider, appModule.systemClockProvider, 4);
        this.scheduledMetricsProvider = ScheduledPairProviders.create(this.trackerProvider, schedulerSource, this.clockProvider, 8);
        this.metricsFactory = new ScopedMetricsFactory(dependencies, this.reporterProvider, 1);
        this.metricsList = new SetProvider(
                Arrays.asList(this.metricsTask, this.metricsConfig, this.metricsFactory),
                Arrays.asList(networkModule.metricsListeners, this.scheduledMetricsProvider));
        // metricsListProvider is read by statusProvider, webSettings, networkPolicy, getReporter
        // and createSnapshot.
        this.metricsListProvider = SetListProviders.create((SetProvider) this.metricsList, 0);
        // emptyList has no single contributions and one collection, statusListeners.
        // SetWrapperFactory turns it into emptyProvider.
        this.emptyList = new SetProvider(Collections.emptyList(), Collections.singletonList(networkModule.statusListeners));
        this.emptyProvider = Tasks.memoize(new SetWrapperFactory(this.emptyList));
        this.adRequestProvider = ScheduledPairProviders.create(this.loaderProvider, schedulerSource, this.settingsProvider, 14);
        this.adRequestFactory = new ScopedRequestFactory(dependencies, this.eventSinkProvider, 0);
        // adRequestList is built with Arrays.asList on both sides even though each side holds one
        // provider.
        this.adRequestList = new SetProvider(Arrays.asList(this.adRequestProvider), Arrays.asList(this.adRequestFactory));
        this.adRequestListProvider = SetListProviders.create((SetProvider) this.adRequestList, 2);
        this.signalTask = Tasks.memoize(new BindFactory(this.configProvider, appModule.systemClockProvider, 4));
        this.rendererSignalTask = new ComposeFactory(this.rendererProvider, schedulerSource, 3);
        this.signalFactory = new ScopedFactory(dependencies, this.eventSinkProvider, 0);
        this.signalProvider = PairProviders.create(appModule.applicationProvider, networkModule.deviceProvider, 22);
        this.signalLoader = new ScopedLoaderFactory(dependencies, this.signalProvider, 0);
        // signalList feeds signalSource, and signalSource with consentList feeds consentLoader, so
        // all three must be assigned in this order.
        this.signalList = new SetProvider(Arrays.asList(this.signalTask, this.rendererSignalTask, this.signalLoader), Arrays.asList(networkModule.signalListeners, this.signalFactory));
        this.signalSource = new SignalSourceFactory(this.signalList);
        this.consentProvider = ScheduledPairProviders.create(this.loaderProvider, schedulerSource, this.settingsProvider, 13);
        this.consentList = new SetProvider(Collections.singletonList(this.consentProvider), Collections.emptyList());
        // consentLoader is read by networkPolicy, createSettings and createSnapshot.
        this.consentLoader = Tasks.memoize(new ConsentFactory(this.signalSource, this.consentList, schedulerSource, appModule.mainExecutorProvider, 6));
        // aggregateProvider is wrapped a second time here with 12. TimerFactory with 10 makes it
        // aggregateList's only collection contribution.
        this.aggregateTimer = IndexedProviders.create(this.aggregateProvider, 12);
        this.aggregateTimerTask = new TimerFactory(this.aggregateTimer, 10);
        this.aggregateFactory = new ScopedMetricsFactory(dependencies, this.signalProvider, 0);
        this.aggregateList = new SetProvider(Collections.singletonList(this.aggregateFactory), Collections.singletonList(this.aggregateTimerTask));
        this.aggregateListProvider = SetListProviders.create((SetProvider) this.aggregateList, 6);
        // statusProvider combines metricsListProvider and aggregateListProvider and is read only
        // by getStatus.
        this.statusProvider = DualSourceProviders.create(this.metricsListProvider, this.aggregateListProvider, 8);
        // connectivityProvider composes controllerProvider with defaultsProvider. Its scoped
        // factory is connectivityList's only entry.
        this.connectivityProvider = Tasks.memoize(new ComposeFactory(this.controllerProvider, this.defaultsProvider, 9));
        this.connectivityFactory = new ScopedRequestFactory(dependencies, this.connectivityProvider, 1);
        this.connectivityList = new SetProvider(Collections.singletonList(this.connectivityFactory), Collections.emptyList());
        this.connectivityListProvider = SetListProviders.create((SetProvider) this.connectivityList, 9);
        this.presenterProvider = ScheduledPairProviders.create(this.trackerProvider, schedulerSource, this.clockProvider, 7);
        this.presenterLoader = new ScopedLoaderFactory(dependencies, this.eventSinkProvider, 2);
        // presenterList has no single contributions. Its three collection contributions feed
        // preferencesProvider, which webSettings takes.
        this.presenterList = new SetProvider(Collections.emptyList(), Arrays.asList(networkModule.presenterListeners, this.presenterProvider, this.presenterLoader));
        this.preferencesProvider = Tasks.memoize(new TriFactory(networkModule.contextProvider, this.presenterList, this.defaultsProvider, 19));
        // webViewHelper builds the same WebViewFactory from dependencies, but this one uses the
        // settingsModule built with 5. Its result feeds both webSettingsTask and webSettings.
        this.webSettingsProvider = Tasks.memoize(new WebViewFactory(settingsModule, networkModule.contextProvider, appModule.packageInfoProvider, this.defaultsProvider, appModule.webSettingsConfigProvider));
        // webSettingsTask takes the module field indexedModule, the context and
        // webSettingsProvider, so webSettingsProvider must be assigned first.
        this.webSettingsTask = Tasks.memoize(new SessionActionFactory(indexedModule, networkModule.contextProvider, this.webSettingsProvider));
        this.webSettingsFactory = new ScopedMetricsFactory(dependencies, appModule.systemClockProvider, 2);
        this.webSettingsList = new SetProvider(Arrays.asList(this.webSettingsFactory), Arrays.asList(networkModule.webSettingsListeners));
        this.webSettingsListProvider = SetListProviders.create((SetProvider) this.webSettingsList, 1);
        // webSettings takes nineteen providers from throughout the constructor plus 1, so it can
        // only be assigned after all of them.
        this.webSettings = Tasks.memoize(new WebSettingsFactory(this.mediaListProvider, this.controllerProvider, networkModule.presentationEventsProvider, this.metricsListProvider, networkModule.displayEventsProvider, appModule.systemClockProvider, this.preferencesProvider, this.trackerProvider, this.webSettingsTask, this.webSettingsProvider, appModule.adIdProvider, this.webSettingsListProvider, appModule.networkStateProvider, appModule.networkTypeProvider, appModule.connectionProvider, appModule.deviceInfoProvider, this.appConfigListProvider, this.cacheProvider, this.fallbackProvider, 1));
        // networkPolicy receives the same eleven providers, in the same order, that createSnapshot
        // reads and passes to AdSnapshot.
        this.networkPolicy = Tasks.memoize(new NetworkPolicyFactory(this.mediaListProvider, this.appConfigListProvider, this.eventProvider, this.controllerProvider, this.webViewListProvider, this.consentLoader, networkModule.displayEventsProvider, this.emptyProvider, this.metricsListProvider, this.connectivityListProvider, this.adRequestListProvider, 1));
    }

    /**
     * Builds an AdSettings in three stages. It first makes a SignalBundle from request values and
     * providers. It then makes a HandlerSet from the scoped module's listeners plus a session
     * handler and a signal handler. Last, it adds consent, presentation, metrics, timer and
     * watchdog sources.
     */
    @Override
    public final AdSettings createSettings() {
        AdapterInfo adapterInfo = (AdapterInfo) requestHolder.adapterInfo;
        // requireNonNull throws NullPointerException with this message when the value is null. A
        // null adapterInfo therefore stops the call before any provider's get() runs.
        Objects.requireNonNull(adapterInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) requestHolder.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        // This is the same aggregateProvider that getSession reads, and webViewListProvider is the
        // one getSession's neighbours in createSnapshot use.
        SessionEvents sessionEvents = (SessionEvents) aggregateProvider.get();
        WebViewEvents webViewEvents = (WebViewEvents) webViewListProvider.get();
        // clientInfo and adLabel are read without a null check and go into the bundle and summary
        // as they are.
        ClientInfo clientInfo = this.networkModule.parent.clientInfo;
        // requestHolder.adConfig is read and checked again here and once more for settingsConfig,
        // rather than reusing adConfig. Each read gets its own null check, and the three values go
        // to SignalBundle, RequestSummary and AdSettings respectively.
        AdConfig summaryConfig = (AdConfig) requestHolder.adConfig;
        Objects.requireNonNull(summaryConfig, "Cannot return null from a non-@Nullable @Provides method");
        String adLabel = (String) requestHolder.adLabel;
        VersionInfo versionInfo = (VersionInfo) this.networkModule.versionInfoProvider.get();
        RequestParameters parameters = requestHolder.getParameters();
        String versionName = (String) this.networkModule.versionNameProvider.get();
        RequestSummary summary = new RequestSummary(summaryConfig, adLabel, versionInfo, parameters, versionName);
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.configProvider.get();
        // The builder first takes every listener from networkModule.parent.listeners, then one
        // NetworkListener built from the current network monitor and the shared executor.
        ReadOnlySetBuilder listenerBuilder = new ReadOnlySetBuilder(2);
        listenerBuilder.addAll(this.networkModule.parent.listeners);
        NetworkMonitor networkMonitor = (NetworkMonitor) this.networkModule.networkMonitorProvider.get();
        TaskExecutor executor = SharedExecutors.DEFAULT;
        // The executor is checked before it is wrapped in a NetworkListener, so a null executor
        // fails here and not later inside the listener.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new NetworkListener(networkMonitor, executor));
        // The built set is wrapped in a ListenerSet, which becomes the last SignalBundle argument.
        ReadOnlySet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        SignalBundle signals = new SignalBundle(adapterInfo, adConfig, sessionEvents, webViewEvents, clientInfo, summary, configSnapshot, listenerSet);
        Context context = (Context) this.networkModule.contextProvider.get();
        ScopedModule module = this.dependencies;
        // tracker and scope are read from the dependencies module's fields on each call, not
        // cached by this component.
        RequestTracker tracker = module.tracker;
        RequestScope scope = module.scope;
        ReadOnlySetBuilder handlerBuilder = new ReadOnlySetBuilder(3);
        EventSink sink = (EventSink) eventSinkProvider.get();
        // listenersFor receives the current EventSink. Its set is null-checked, then added before
        // the session and signal handlers.
        Set handlers = this.dependencies.listenersFor(sink);
        Objects.requireNonNull(handlers, "Cannot return null from a non-@Nullable @Provides method");
        handlerBuilder.addAll(handlers);
        // sessionHelper and signalProvider are queried on each call, so each AdSettings gets
        // whatever those providers return at that moment.
        handlerBuilder.add(ScopedModule.forSession((SessionState) sessionHelper.get()));
        handlerBuilder.add(ScopedModule.forSignal((SignalState) signalProvider.get()));
        ReadOnlySet handlerItems = handlerBuilder.build();
        HandlerSet handlerSet = new HandlerSet(handlerItems);
        ConsentEvents consentEvents = (ConsentEvents) consentLoader.get();
        PresentationEvents presentationEvents = (PresentationEvents) this.networkModule.presentationEventsProvider.get();
        MetricsEvents metricsEvents = (MetricsEvents) metricsProvider.get();
        AdConfig settingsConfig = (AdConfig) requestHolder.adConfig;
        Objects.requireNonNull(settingsConfig, "Cannot return null from a non-@Nullable @Provides method");
        TimerService timerService = (TimerService) appModule.timerServiceProvider.get();
        Watchdog watchdog = (Watchdog) this.networkModule.watchdogProvider.get();
        // The constructor order is the bundle, context, tracker, scope, handlers, consent,
        // presentation, metrics, the third adConfig read, timer and watchdog.
        return new AdSettings(signals, context, tracker, scope, handlerSet, consentEvents, presentationEvents, metricsEvents, settingsConfig, timerService, watchdog);
    }

    /**
     * Queries eleven providers, in the order networkPolicy's factory receives them, and casts each
     * result to the type AdSnapshot expects.
     */
    @Override
    public final AdSnapshot createSnapshot() {
        return new AdSnapshot(
                (PreferenceEvents) mediaListProvider.get(),
                (AppConfigEvents) appConfigListProvider.get(),
                (AnalyticsEvents) eventProvider.get(),
                (TrackerEvents) controllerProvider.get(),
                (WebViewEvents) webViewListProvider.get(),
                (ConsentEvents) consentLoader.get(),
                (DisplayEvents) networkModule.displayEventsProvider.get(),
                (ListenerEvents) emptyProvider.get(),
                (ReporterEvents) metricsListProvider.get(),
                (ClockEvents) connectivityListProvider.get(),
                (RequestEvents) adRequestListProvider.get());
    }

    /**
     * Each getter calls get() on one provider and casts the result. A provider yielding another
     * type throws ClassCastException.
     */
    @Override
    public final PreferenceEvents getPreferences() {
        return (PreferenceEvents) mediaListProvider.get();
    }

    @Override
    public final AnalyticsEvents getAnalytics() {
        return (AnalyticsEvents) eventProvider.get();
    }

    @Override
    public final SessionEvents getSession() {
        return (SessionEvents) aggregateProvider.get();
    }

    @Override
    public final TrackerEvents getTracker() {
        return (TrackerEvents) controllerProvider.get();
    }

    @Override
    public final ReporterEvents getReporter() {
        return (ReporterEvents) metricsListProvider.get();
    }

    @Override
    public final ClockEvents getClock() {
        return (ClockEvents) connectivityListProvider.get();
    }

    /**
     * The only reader of statusProvider, which combines the metrics list and the aggregate list.
     */
    @Override
    public final StatusEvents getStatus() {
        return (StatusEvents) statusProvider.get();
    }

    /**
     * The only reader of webSettings.
     */
    @Override
    public final WebSettingsPolicy getWebSettings() {
        return (WebSettingsPolicy) webSettings.get();
    }

    /**
     * The only reader of networkPolicy.
     */
    @Override
    public final NetworkPolicy getNetwork() {
        return (NetworkPolicy) networkPolicy.get();
    }
}
