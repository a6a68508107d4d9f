/*
 * Builds and wires the object graph for one ad-service scope, starting from an AppContext, several
 * modules and a few scope values passed to the constructor. The constructor creates every provider
 * in dependency order: each one is stored in a public field and often in a local alias, and later
 * providers take earlier ones as inputs. Some providers are grouped into ProviderSet lists,
 * ProviderMap tables keyed by LoadStage values or by setting and renderer names, and one
 * SetBuilder collection. The three overrides at the end read two of the finished providers and
 * create child SessionComponent objects that receive this component as their parent.
 */
package app.media;

import factory.NineArgFactory;
import factory.TripleFactory;
import format.FormatModule;
import handler.HandlerFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import module.ListenerModule;
import module.RenderModule;
import provider.LifecycleProviders;
import provider.SingleProviders;
import signal.SignalModule;

/**
 * Dependency Injector for the Ad Service scope.
 */
public final class AdServiceComponent extends ServiceComponent {
    /**
     * Field initializers run before the rest of the constructor body, so this reference is already
     * set when selfReference wraps it. At that moment, every field assigned after that point in
     * the constructor still holds null. Reading those fields through the reference only gives
     * complete results once the constructor has returned.
     */
    public final AdServiceComponent self = this;
    /**
     * Kept after construction because createSession passes it to every SessionComponent it
     * creates. Inside the constructor, the parameter is read directly under the name config.
     */
    public final AppContext appComponent;
    /**
     * Stored and also given directly to every ScopeFactory, ScopeRegistryFactory,
     * ScopedSourceFactory and KeyFactory built in the constructor. Child factories therefore
     * receive the same scope object that this field holds.
     */
    public final ConfigScope configScope;

    /**
     * The fields from here through resultProvider are not final, so Java does not check that the
     * constructor assigns them. Their only writes in the shown code are in the constructor, many
     * of them inside nested assignment expressions. A consumer receives the object a field held
     * when that consumer was built. Reassigning the field later does not change what earlier
     * consumers were given.
     */
    public Provider signalsProvider;
    public Provider signalsHandler;
    public Provider clockProvider;
    public Provider executorProvider;
    public Provider backgroundExecutor;
    public Provider sessionStore;
    public Provider configProvider;
    public Provider bidTaskProvider;
    public Provider requestBuilder;
    public Provider urlProvider;
    public Provider loggerProvider;
    public Provider timeoutProvider;
    public Provider cacheProvider;
    public Provider storageProvider;
    public Provider webViewProvider;
    public Provider adRequestProvider;
    public Provider eventListener;
    public Provider errorReporter;
    public Provider tokenProvider;
    public Provider dispatcherProvider;
    public Provider signalsRegistry;
    public Provider rendererRegistry;
    public Provider rendererMap;
    public Provider rendererFactory;
    public Provider rendererHub;
    public Provider rendererList;
    public Provider interstitialProvider;
    public Provider interstitialList;
    public Provider bannerProvider;
    public Provider bannerCache;
    public Provider videoProvider;
    public Provider consentProvider;
    public Provider consentFactory;
    public Provider consentStore;
    public Provider consentPolicy;
    public Provider consentChecker;
    public Provider consentProviderHub;
    public Provider mediationList;
    public Provider mediationAdapter;
    /**
     * Central input to the rest of the graph. It is passed to the auction timer, the bidder, three
     * of the named renderers, the renderer facade, both sink factories and the final
     * AdServiceFactory, so changing how it is built affects all of them.
     */
    public Provider auctionProvider;
    public Provider appScopedProvider;
    public Provider timerProvider;
    public Provider schedulerProvider;
    public Provider auctionTimer;
    public Provider parserProvider;
    public Provider inAppProvider;
    public Provider gateProvider;
    public Provider urlBuilder;
    public Provider listenerFactory;
    public Provider viewabilityProvider;
    public Provider measurementProvider;
    public Provider verifierProvider;
    public Provider verifierList;
    public Provider tagProvider;
    public Provider tagCache;
    public Provider eventQueue;
    public Provider pingProvider;
    public Provider webSettingsFactory;
    public Provider webSettingsProvider;
    public Provider storeProvider;
    public Provider pairProvider;
    public Provider flagProvider;
    public Provider headerProvider;
    public Provider cookieProvider;
    public Provider sharedPrefsProvider;
    public Provider sharedPrefsCache;
    public Provider labelProvider;
    public Provider cleanupProvider;
    public Provider dateProvider;
    public Provider localeProvider;
    public Provider screenProvider;
    public Provider densityProvider;
    public Provider orientationProvider;
    public Provider packageProvider;
    public Provider versionProvider;
    public Provider uuidProvider;
    public Provider installProvider;
    public Provider installCache;
    public Provider systemProvider;
    public Provider gpsProvider;
    public Provider networkProvider;
    public Provider connectivityProvider;
    public Provider batteryProvider;
    public Provider memoryProvider;
    public Provider diskProvider;
    public Provider threadProvider;
    public Provider logProvider;
    public Provider trackingProvider;
    public Provider identifierProvider;
    public Provider idProvider;
    public Provider adapterProvider;
    public Provider topicsProvider;
    public Provider observerProvider;
    public Provider listProvider;
    public Provider filterProvider;
    public Provider sorterProvider;
    public Provider mapperProvider;
    public Provider bidderProvider;
    public Provider bidProvider;
    public Provider resultProvider;
    /**
     * From here on every field is final. Java rejects the class unless the constructor assigns
     * each of these exactly once on every path. Adding a final field therefore requires adding its
     * assignment to the constructor.
     */
    public final Provider rewardProvider;
    public final Provider adapterList;
    public final Provider rendererSource;
    public final Provider loaderProvider;
    public final Provider appMeasurementHandler;
    public final Provider inspectorHandler;
    public final Provider appMeasurementMap;
    public final Provider cookieHandler;
    public final Provider browserRenderHandler;
    public final Provider contentUrlHandler;
    public final Provider verticalHandler;
    public final Provider consentConfigHandler;
    public final Provider gestureHandler;
    public final Provider testModeHandler;
    public final Provider privacyConsentProvider;
    public final Provider topicsHandler;
    public final Provider handlerMap;
    public final Provider handlerRouter;
    public final Provider sessionFactory;
    public final Provider sessionProvider;
    public final Provider sessionManager;
    public final Provider sessionIdProvider;
    public final Provider nonceProvider;
    public final Provider pingSender;
    public final Provider selfReference;
    public final Provider paramProvider;
    public final Provider timeoutPolicy;
    public final Provider rtbInterstitialRenderer;
    public final Provider fetchProvider;
    public final Provider thirdPartyRenderer;
    public final Provider renderProvider;
    public final Provider bridgeHandler;
    public final Provider bridgeProvider;
    public final Provider firstPartyRenderer;
    public final Provider signalHandler;
    public final Provider signalSource;
    public final Provider customRenderer;
    public final Provider customTabsRenderer;
    public final Provider recursiveHelper;
    public final Provider recursiveSource;
    public final Provider recursiveRegistry;
    public final Provider recursiveRenderer;
    public final Provider rendererMapOfAll;
    public final Provider rendererProviderHub;
    public final Provider rendererRouter;
    public final Provider rendererFacade;
    public final Provider interstitialRenderer;
    public final Provider interstitialFactory;
    public final Provider interstitialSet;
    public final Provider interstitialCache;
    public final Provider emptyOptional;
    public final Provider networkHandler;
    public final Provider networkFactory;
    public final Provider networkAdapter;
    public final Provider networkRouter;
    public final Provider networkHub;
    public final Provider networkProviderChain;
    public final Provider networkEntry;
    public final Provider networkMap;
    public final Provider networkSender;
    public final Provider bannerHandler;
    public final Provider bannerStore;
    public final Provider bannerFactory;
    public final Provider bannerRouter;
    public final Provider bannerListener;
    public final Provider bannerSettings;
    public final Provider bannerRegistry;
    public final Provider videoSource;
    public final Provider videoHub;
    public final Provider adProviderList;
    public final Provider adProviderRegistry;
    public final Provider adProviderHub;
    public final Provider tagMapper;
    public final Provider tagHandler;
    public final Provider sinkProvider;
    public final Provider sinkFactory;
    public final Provider sinkSource;
    public final Provider sinkRegistry;
    public final Provider sinkHub;
    public final Provider adComponentProvider;
    public final Provider pingHandler;
    public final Provider pingFactory;
    public final Provider pingSink;
    public final Provider pingRouter;
    public final Provider pingBuilder;
    public final Provider pingTicket;
    public final Provider pingEmitter;
    public final Provider pingSettings;
    public final Provider pingAdapter;
    public final Provider pingDispatcher;
    public final Provider pingCollector;
    public final Provider pingLinker;
    public final Provider pingBridge;
    public final Provider pingWatcher;
    public final Provider pingScheduler;
    public final Provider pingStore;
    public final Provider pingClient;
    public final Provider pingCodec;
    public final Provider pingPolicy;
    public final Provider pingRegistry;
    public final Provider pingHolder;
    public final Provider pingSupplier;
    public final Provider pingSession;
    public final Provider pingWorker;
    public final Provider pingQueue;
    public final Provider pingLogger;
    public final Provider pingTrigger;
    public final Provider pingGuard;
    public final Provider pingOutcome;
    public final Provider pingList;
    public final Provider pingMapper;
    public final Provider pingToken;
    public final Provider pingKey;
    public final Provider pingFlag;
    public final Provider pingTimer;
    public final Provider pingTimerList;
    public final Provider pingTimerPolicy;
    public final Provider pingBudget;
    public final Provider pingLimit;

    /**
     * Parameters are used directly as factory inputs, not copied. The order of statements matters:
     * each factory takes earlier fields or locals as inputs, so a provider must be built after
     * everything it depends on. If a field is read before its assignment, the consumer receives
     * null.
     */
    public AdServiceComponent(AppContext config, FormatModule formatModule,
                              SignalModule signalModule, RenderModule renderModule,
                              ListenerModule listenerModule, ConfigScope configScope,
                              AppScope appScope, BufferPool bufferPool,
                              TextSource textSource, StoreSource storeSource,
                              NoOpHolder noOpHolder, NamedValue namedValue) {
        this.appComponent = config;
        this.configScope = configScope;
        // The chained assignment stores the result in both signalsProvider and the local signals,
        // so the next line can pass it without another field read.
        Provider signals = this.signalsProvider = MediaTasks.combine(config.appContext, config.buildConfig, 19);
        this.signalsHandler = new SignalsHandlerFactory(signalModule, signals);
        this.clockProvider = new ClockProviderFactory(config.appContext);
        // The same cached object becomes executorProvider and is later the single input of
        // cacheProvider. It also feeds the background ViewWatcher on the next statements.
        Provider executorCache = Tasks.cached(ExecutorDefaults.INSTANCE);
        this.executorProvider = executorCache;
        StaticProvider backgroundDefault = BackgroundDefaults.INSTANCE;
        // Reads clockProvider, which is assigned two statements earlier. Moving this statement
        // above that assignment would pass null for the clock.
        this.backgroundExecutor = Tasks.cached(new ViewWatcher(config.appContext, this.clockProvider, config.appInfo, backgroundDefault, executorCache, 5));
        // Instances.ofNullable returns a Provider, which is the type of the sessionStore field and
        // therefore of the assignment expression. The cast restores the InstanceProvider type that
        // ZipTask is given on the next statement.
        InstanceProvider storeInstance = (InstanceProvider) (this.sessionStore = Instances.ofNullable(noOpHolder));
        // configProvider depends on backgroundExecutor and the session store instance. It is
        // reused further down by interstitialFactory, bannerHandler, pingDispatcher and two
        // ScheduledProviders, all of which receive this same object.
        Provider configTask = this.configProvider = Tasks.cached(new ZipTask(this.backgroundExecutor, storeInstance, 12));
        // A single shared executor instance. Most factories in the constructor take it as an
        // argument, so they all receive the same executor object.
        SharedProvider executor = SharedExecutor.INSTANCE;
        this.bidTaskProvider = Tasks.cached(new TaskProviderFactory(configTask, executor, 10));
        // One RequestBuilderFactory instance is shared. It is stored in requestBuilder, and the
        // same object is read back many times below through this.requestBuilder and the local
        // requests.
        RequestBuilderFactory requests = new RequestBuilderFactory(appScope);
        this.requestBuilder = requests;
        Provider url = Tasks.cached(new SingleArgFactory(requests, 23));
        this.urlProvider = url;
        SharedProvider viewDefault = ViewDefaults.INSTANCE;
        // Java evaluates arguments left to right, so loggerProvider is assigned inside the first
        // argument before PairProviders.of runs. The same object is then read as
        // this.loggerProvider by the interstitial, viewability and loader factories.
        this.timeoutProvider = PairProviders.of(this.loggerProvider = Tasks.cached(new ViewWatcher(config.requestClock, config.buildConfig, requests, url, viewDefault, 6)), config.requestClock, 12);
        Provider cache = this.cacheProvider = SingleProviders.of(executorCache, 24);
        // Computed once and reused as the initial capacity of both two-entry maps: the LoadStage
        // map here and the measurement-handler map further down. A third entry added to either map
        // would still start from the size computed for two.
        int mapCapacity = Maps.capacityFor(2);
        Provider storage = this.storageProvider = Tasks.cached(new TriProviderFactory(cache, config.storageConfig, config.buildConfig, 2));
        this.webViewProvider = TriProviders.of(this.timeoutProvider, executor, storage, 26);
        Provider adRequest = this.adRequestProvider = RequestProviders.of(config.requestParams, config.adUnitConfig, 13);
        this.eventListener = new ListenerFactory(listenerModule, adRequest, executor, 1);
        this.errorReporter = new ScopeFactory(configScope, 5);
        // tokenProvider comes from the token source plus the shared request builder and url
        // provider. It is then reused by dispatcherProvider and bannerRegistry.
        Provider token = this.tokenProvider = Tasks.cached(new TriProviderFactory(config.tokenSource, requests, url, 0));
        this.dispatcherProvider = new ZipTask(token, executor, 13);
        this.signalsRegistry = Tasks.cached(SignalsDefaults.INSTANCE);
        this.rendererRegistry = Tasks.cached(RendererDefaults.INSTANCE);
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated. Putting the same key twice would replace the first value.
        LinkedHashMap rendererKinds = new LinkedHashMap<>(mapCapacity);
        // Both registries come from Tasks.cached rather than a constructor call. They are checked
        // with requireNonNull before insertion, so a null result fails here with a
        // NullPointerException whose message is "provider".
        Objects.requireNonNull(this.signalsRegistry, "provider");
        rendererKinds.put(com.google.android.gms.internal.ads.LoadStage.SIGNALS, this.signalsRegistry);
        Objects.requireNonNull(this.rendererRegistry, "provider");
        rendererKinds.put(com.google.android.gms.internal.ads.LoadStage.RENDERER, this.rendererRegistry);
        ProviderMap rendererKeys = (ProviderMap) (this.rendererMap = new ProviderMap(rendererKinds));
        // RendererFactory combines the background executor with the LoadStage-keyed map built just
        // above. rendererHub then pairs it with the shared executor.
        RendererFactory renderers = (RendererFactory) (this.rendererFactory = new RendererFactory(this.backgroundExecutor, rendererKeys));
        this.rendererHub = Tasks.cached(new PairFactory(executor, renderers, 8));
        // The presized list holds exactly the two static set entries. The collections side is an
        // immutable empty list, so this ProviderSet has individual entries only.
        ArrayList rendererEntries = new ArrayList<>(2);
        List rendererCollections = Collections.emptyList();
        rendererEntries.add(PrimarySetEntry.INSTANCE);
        rendererEntries.add(SecondarySetEntry.INSTANCE);
        ProviderSet rendererSet = (ProviderSet) (this.rendererList = new ProviderSet(rendererEntries, rendererCollections));
        // Combines the logger, the renderer set and the request queue. Its result is used twice:
        // wrapped with the shared executor and banner provider into bannerCache, and placed in the
        // mediation set.
        this.interstitialProvider = Tasks.cached(new TripleFactory(this.loggerProvider, rendererSet, config.requestQueue, 29));
        ArrayList interstitialEntries = new ArrayList<>(1);
        List interstitialCollections = Collections.emptyList();
        interstitialEntries.add(InterstitialSetEntry.INSTANCE);
        ProviderSet interstitials = (ProviderSet) (this.interstitialList = new ProviderSet(interstitialEntries, interstitialCollections));
        // bannerProvider pairs the one-entry interstitial set with cacheProvider. The result then
        // becomes the third input of bannerCache.
        Provider banner = this.bannerProvider = Tasks.cached(new PairFactory(interstitials, this.cacheProvider, 12));
        this.bannerCache = TriProviders.of(this.interstitialProvider, executor, banner, 28);
        this.videoProvider = new ListenerFactory(listenerModule, adRequest, executor, 8);
        // The consent chain is built in strict order: factory from app context, store from
        // factory, policy from store, checker from the shared consent provider plus policy, then a
        // cached task provider on the executor. consentProvider and consentStore are reused later
        // by BidFactory.
        Provider consent = this.consentProvider = Tasks.cached(ConsentDefaults.INSTANCE);
        ConsentFactory consentFactoryInstance = (ConsentFactory) (this.consentFactory = new ConsentFactory(config.appContext));
        ConsentStoreFactory consentStoreInstance = (ConsentStoreFactory) (this.consentStore = new ConsentStoreFactory(consentFactoryInstance, config.consentSource));
        ConsentPolicyFactory consentPolicyInstance = (ConsentPolicyFactory) (this.consentPolicy = new ConsentPolicyFactory(consentStoreInstance, config.logSink));
        ConsentCheckerFactory consentCheckerInstance = (ConsentCheckerFactory) (this.consentChecker = new ConsentCheckerFactory(consent, consentPolicyInstance));
        this.consentProviderHub = Tasks.cached(new TaskProviderFactory(consentCheckerInstance, executor, 18));
        // The add calls alternate between the two lists. Entries end up as [bannerCache,
        // consentProviderHub] and collections as [rendererHub, videoProvider], and each list keeps
        // that order.
        ArrayList mediationEntries = new ArrayList<>(2);
        ArrayList mediationCollections = new ArrayList<>(2);
        mediationCollections.add(this.rendererHub);
        mediationEntries.add(this.bannerCache);
        mediationCollections.add(this.videoProvider);
        mediationEntries.add(this.consentProviderHub);
        ProviderSet mediationSet = (ProviderSet) (this.mediationList = new ProviderSet(mediationEntries, mediationCollections));
        MediationAdapterFactory mediation = (MediationAdapterFactory) (this.mediationAdapter = new MediationAdapterFactory(mediationSet));
        this.auctionProvider = Tasks.cached(new TriProviderFactory(executor, config.auctionConfig, mediation, 17));
        // The same cached app-scoped provider feeds the timer, the scheduler, the auction timer
        // and many later factories. They all receive this one object.
        Provider appScoped = Tasks.cached(new ScopedFactory(appScope, config.appContext));
        this.appScopedProvider = appScoped;
        // The timer is built from appScoped, and the scheduler pairs appScoped with that timer.
        // This is why the timer must be created first.
        TimerFactory timer = (TimerFactory) (this.timerProvider = new TimerFactory(appScoped));
        this.schedulerProvider = Tasks.cached(new PairFactory(appScoped, timer, 11));
        this.auctionTimer = PairProviders.of(this.auctionProvider, appScoped, 15);
        SingleFactory parser = (SingleFactory) (this.parserProvider = new SingleFactory(executor, 3));
        this.inAppProvider = new PairFactory(parser, config.auctionConfig, 16);
        // The gate combines the request queue, build config and request builder. urlBuilder then
        // pairs the request queue with this gate, so both depend on the same queue.
        Provider gate = this.gateProvider = Tasks.cached(new TripleFactory(config.requestQueue, config.buildConfig, this.requestBuilder, 12));
        Provider urls = PairProviders.of(config.requestQueue, gate, 2);
        this.urlBuilder = urls;
        // Reused later by pingSender, so viewability and session pinging both receive this same
        // ListenerBinding.
        ListenerBinding listenerBinding = (ListenerBinding) (this.listenerFactory = new ListenerBinding(appScope, urls));
        // Takes eight collaborators plus a trailing int. Each of them, including signalsProvider
        // and loggerProvider, must already be assigned at this point.
        this.viewabilityProvider = new EightArgFactory(config.appContext, listenerBinding, config.viewConfig, urls, this.signalsProvider, this.requestBuilder, this.loggerProvider, config.measurementConfig, 5);
        this.measurementProvider = new QuadFactory(config.measurementSignal, this.requestBuilder, config.appContext, config.headerConfig, 18);
        this.verifierProvider = new PairFactory(config.requestQueue, this.requestBuilder, 14);
        // A ProviderSet with viewDefault as its only entry and no collections. It is given to
        // tagProvider here and to pingProvider a few statements later.
        ArrayList verifierEntries = new ArrayList<>(1);
        List verifierCollections = Collections.emptyList();
        verifierEntries.add(viewDefault);
        ProviderSet verifierSet = new ProviderSet(verifierEntries, verifierCollections);
        this.verifierList = verifierSet;
        this.tagProvider = new TriProviderFactory(executor, config.appContext, verifierSet, 10);
        this.tagCache = new QuadFactory(executor, config.packageInfo, config.tagConfig, config.tagStore, 19);
        this.eventQueue = new PairSwitchFactory(this.appScopedProvider, executor, 19);
        this.pingProvider = new SingleFactory(verifierSet, 0);
        WebSettingsFactory webSettings = (WebSettingsFactory) (this.webSettingsFactory = new WebSettingsFactory(appScope));
        this.webSettingsProvider = new SingleFactory(webSettings, 8);
        this.storeProvider = new ZipTask(config.appContext, executor, 17);
        this.pairProvider = new TriProviderFactory(this.timerProvider, this.schedulerProvider, config.appContext, 11);
        // Reads sessionStore, which holds whatever Instances.ofNullable returned for the
        // noOpHolder parameter.
        this.flagProvider = new SingleFactory(this.sessionStore, 9);
        this.headerProvider = new QuadFactory(executor, this.requestBuilder, config.appInfo, config.buildConfig, 20);
        this.cookieProvider = new PairFactory(executor, config.appContext, 15);
        Provider sharedPrefs = this.sharedPrefsProvider = Tasks.cached(new TriProviderFactory(config.prefsSource, config.appContext, executor, 1));
        this.sharedPrefsCache = new ZipTask(sharedPrefs, executor, 16);
        this.labelProvider = new QuadFactory(executor, config.appContext, config.appInfo, config.labelSource, 26);
        this.cleanupProvider = new ZipTask(executor, config.appContext, 18);
        this.dateProvider = new SingleFactory(executor, 6);
        this.localeProvider = new TriProviderFactory(config.localeSource, executor, config.appContext, 12);
        this.screenProvider = new SingleFactory(executor, 5);
        this.densityProvider = new SingleFactory(config.densitySource, 7);
        this.orientationProvider = new PairSwitchFactory(executor, config.headerConfig, 17);
        // The local packages is passed to versionProvider together with the raw
        // config.packageInfo, so that factory receives both the wrapped and the unwrapped package
        // data.
        Provider packages = this.packageProvider = SingleProviders.of(config.packageInfo, 26);
        this.versionProvider = new NineArgFactory(executor, config.auctionConfig, viewDefault, config.versionSource, this.appScopedProvider, this.requestBuilder, packages, config.packageInfo, config.deviceSource, 4);
        this.uuidProvider = new TaskProviderFactory(executor, config.appContext, 21);
        // Same pattern as the session store. The field holds the wrapped namedValue, and the cast
        // gives SingleFactory the concrete InstanceProvider type for installCache.
        InstanceProvider installInstance = (InstanceProvider) (this.installProvider = Instances.ofNullable(namedValue));
        this.installCache = new SingleFactory(installInstance, 2);
        this.systemProvider = new PairFactory(this.executorProvider, this.urlProvider, 18);
        this.gpsProvider = new QuadFactory(executor, config.gpsSource, this.requestBuilder, viewDefault, 22);
        this.networkProvider = new PairFactory(executor, config.tokenSource, 17);
        this.connectivityProvider = new SixArgFactory(executor, config.auctionConfig, viewDefault, this.appScopedProvider, this.requestBuilder, config.adUnitConfig, 7);
        this.batteryProvider = new TaskProviderFactory(executor, this.requestBuilder, 20);
        this.memoryProvider = new QuadFactory(config.appContext, config.headerConfig, config.auctionConfig, executor, 21);
        this.diskProvider = new TriProviderFactory(executor, this.requestBuilder, config.diskSource, 9);
        this.threadProvider = new SingleArgFactory(config.appContext, 29);
        this.logProvider = new QuadFactory(config.appContext, executor, this.requestBuilder, config.appInfo, 25);
        this.trackingProvider = new SingleFactory(executor, 1);
        // The IdentifierFactory is consumed twice: by idProvider on the next statement and later
        // by topicsHandler, which receives the same object through identifierProvider.
        IdentifierFactory identifiers = (IdentifierFactory) (this.identifierProvider = new IdentifierFactory(config.appContext));
        this.idProvider = new SixArgFactory(config.logSink, config.appContext, executor, config.auctionConfig, identifiers, this.requestBuilder, 8);
        // 37 single providers and one collection provider
        SetBuilder signalSet = new SetBuilder(37, 1);
        // inAppProvider is the one collection-type member and is added first. After it come the 37
        // single providers, taken from the providers built above plus two config signals,
        // measurementSignal and extraSignal, inserted among them.
        signalSet.addCollectionProvider(this.inAppProvider);
        signalSet.addProvider(this.viewabilityProvider);
        signalSet.addProvider(this.measurementProvider);
        signalSet.addProvider(this.verifierProvider);
        signalSet.addProvider(this.tagProvider);
        signalSet.addProvider(this.tagCache);
        signalSet.addProvider(this.eventQueue);
        signalSet.addProvider(this.pingProvider);
        signalSet.addProvider(this.webSettingsProvider);
        signalSet.addProvider(this.storeProvider);
        signalSet.addProvider(this.pairProvider);
        signalSet.addProvider(this.flagProvider);
        signalSet.addProvider(this.headerProvider);
        signalSet.addProvider(this.cookieProvider);
        signalSet.addProvider(this.sharedPrefsCache);
        signalSet.addProvider(this.labelProvider);
        signalSet.addProvider(config.measurementSignal);
        signalSet.addProvider(this.cleanupProvider);
        signalSet.addProvider(config.extraSignal);
        signalSet.addProvider(this.dateProvider);
        signalSet.addProvider(this.localeProvider);
        signalSet.addProvider(this.screenProvider);
        signalSet.addProvider(this.densityProvider);
        signalSet.addProvider(this.orientationProvider);
        signalSet.addProvider(this.versionProvider);
        signalSet.addProvider(this.uuidProvider);
        signalSet.addProvider(this.installCache);
        signalSet.addProvider(this.systemProvider);
        signalSet.addProvider(this.gpsProvider);
        signalSet.addProvider(this.networkProvider);
        signalSet.addProvider(this.connectivityProvider);
        signalSet.addProvider(this.batteryProvider);
        signalSet.addProvider(this.memoryProvider);
        signalSet.addProvider(this.diskProvider);
        signalSet.addProvider(this.threadProvider);
        signalSet.addProvider(this.logProvider);
        signalSet.addProvider(this.trackingProvider);
        signalSet.addProvider(this.idProvider);
        // The built set is stored as adapterProvider. It is then handed to observerProvider, whose
        // output the bidder consumes, which links every signal above into bidding.
        this.adapterProvider = signalSet.build();
        // The lifecycle-based topics provider is reused by the observer, loader, render, renderer
        // facade, network entry and sink hub factories.
        Provider topics = this.topicsProvider = LifecycleProviders.of(config.lifecycleSource, 16);
        this.observerProvider = new ObserverFactory(config.appContext, executor, this.adapterProvider, topics, config.observerSource);
        // listProvider is assigned inside the argument and then wrapped by FilterProviders.of. The
        // same listProvider object is wrapped again later for pingHolder.
        this.filterProvider = FilterProviders.of(this.listProvider = Tasks.cached(new QuadFactory(config.requestQueue, config.measurementConfig, this.requestBuilder, this.urlProvider, 5)), 21);
        // This set has no individual entries and one collection member, filterProvider.
        // mapperProvider wraps it for the bidder.
        List filterEntries = Collections.emptyList();
        ArrayList filterCollections = new ArrayList<>(1);
        filterCollections.add(this.filterProvider);
        ProviderSet filterSet = new ProviderSet(filterEntries, filterCollections);
        this.sorterProvider = filterSet;
        this.mapperProvider = SetProviders.of(filterSet, 5);
        SharedProvider clockDefault = ClockDefaults.INSTANCE;
        // The bidder takes auction, timing, scheduling, logging, observer, request builder and
        // mapper inputs. Every one of these fields must be assigned above this statement.
        this.bidderProvider = new BidderFactory(this.auctionProvider, config.appInfo, this.timerProvider, this.clockProvider, clockDefault, this.schedulerProvider, this.auctionTimer, config.logSink, this.executorProvider, this.observerProvider, this.requestBuilder, this.mapperProvider);
        // The chain bid, then result, then reward runs in order. BidFactory takes the bidder and
        // the consent provider and store; resultProvider pairs it with the log sink;
        // rewardProvider runs the result on the shared executor.
        BidFactory bids = (BidFactory) (this.bidProvider = new BidFactory(config.appContext, this.bidderProvider, this.consentProvider, this.consentStore, config.logSink));
        Provider result = this.resultProvider = Tasks.cached(new PairFactory(bids, config.logSink, 13));
        this.rewardProvider = Tasks.cached(new ZipTask(result, executor, 14));
        // Five entries and two collection members, matching the presized capacities. Entries keep
        // the order signalsHandler, bidTaskProvider, webViewProvider, dispatcherProvider,
        // rewardProvider even though collection adds are interleaved.
        ArrayList adapterEntries = new ArrayList<>(5);
        ArrayList adapterCollections = new ArrayList<>(2);
        adapterEntries.add(this.signalsHandler);
        adapterEntries.add(this.bidTaskProvider);
        adapterEntries.add(this.webViewProvider);
        adapterCollections.add(this.eventListener);
        adapterCollections.add(this.errorReporter);
        adapterEntries.add(this.dispatcherProvider);
        adapterEntries.add(this.rewardProvider);
        this.adapterList = new ProviderSet(adapterEntries, adapterCollections);
        // Final provider read by getRendererSource. It is also passed to rendererFacade, so both
        // paths receive the same cached object.
        this.rendererSource = Tasks.cached(new ScopedSourceFactory(configScope, this.adapterList));
        this.loaderProvider = new LoaderProviderFactory(config.adUnitConfig, config.appContext, config.appInfo, this.requestBuilder, executor, viewDefault, this.topicsProvider, this.loggerProvider);
        this.appMeasurementHandler = new HandlerFactory(config.appMeasurementSource, 12);
        this.inspectorHandler = new HandlerFactory(config.tokenSource, 9);
        // Handlers keyed by setting name
        LinkedHashMap measurementHandlers = new LinkedHashMap<>(mapCapacity);
        // These two handler entries go into their own ProviderMap instead of the nine-entry map
        // below. HandlerRouterFactory then receives the two maps as separate arguments.
        measurementHandlers.put("setAppMeasurementNPA", this.appMeasurementHandler);
        measurementHandlers.put("setInspectorServerData", this.inspectorHandler);
        this.appMeasurementMap = new ProviderMap(measurementHandlers);
        this.cookieHandler = new HandlerFactory(this.appScopedProvider, 13);
        this.browserRenderHandler = new HandlerFactory(config.densitySource, 11);
        // Unlike the neighbouring handlers, this one comes from a static FilterProviders.of call
        // rather than new. It is therefore null-checked before it goes into the handler map.
        this.contentUrlHandler = FilterProviders.of(config.logSink, 5);
        this.verticalHandler = new HandlerFactory(config.logSink, 6);
        this.consentConfigHandler = new HandlerFactory(config.appContext, 10);
        this.gestureHandler = new HandlerFactory(config.tokenSource, 7);
        this.testModeHandler = new HandlerFactory(config.tokenSource, 14);
        // Also produced by a static call, LazyProvider.wrap. It receives the same requireNonNull
        // check as the content-URL handler when it is added to the map.
        this.privacyConsentProvider = LazyProvider.wrap(PrivacyDefaults.INSTANCE);
        this.topicsHandler = new HandlerFactory(this.identifierProvider, 8);
        // The capacity is computed for nine, which matches the nine put calls that follow. Every
        // key is distinct, so no entry overwrites another.
        int handlerCapacity = Maps.capacityFor(9);
        LinkedHashMap handlers = new LinkedHashMap<>(handlerCapacity);
        handlers.put("setCookie", this.cookieHandler);
        handlers.put("setRenderInBrowser", this.browserRenderHandler);
        // Only the two providers returned by static calls are checked here. The others come from
        // constructor expressions, which in Java never yield null, so a check on them could never
        // fail.
        Objects.requireNonNull(this.contentUrlHandler, "provider");
        handlers.put("contentUrlOptedOutSetting", this.contentUrlHandler);
        handlers.put("contentVerticalOptedOutSetting", this.verticalHandler);
        handlers.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        handlers.put("setInspectorGesture", this.gestureHandler);
        handlers.put("setTestMode", this.testModeHandler);
        Objects.requireNonNull(this.privacyConsentProvider, "provider");
        handlers.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        handlers.put("invokeGetTopicsApiWithRecordObservation", this.topicsHandler);
        this.handlerMap = new ProviderMap(handlers);
        // Receives both string-keyed maps, the two-entry measurement map and the nine-entry
        // handler map. A setting name appears in only one of them.
        this.handlerRouter = new HandlerRouterFactory(this.appMeasurementMap, this.handlerMap);
        // The session chain runs in order. sessionFactory and sessionProvider feed sessionManager,
        // which also takes the buffer pool, request queue and session timeout. pingSender then
        // combines sessionManager with listener, id, nonce and prefs inputs.
        this.sessionFactory = new factory.SessionFactory(config.sessionSource, config.sessionConfig, config.observerSource, config.storageConfig);
        this.sessionProvider = Tasks.cached(new SessionProviderFactory(appScope, this.urlProvider));
        this.sessionManager = Tasks.cached(new SessionManagerFactory(bufferPool, config.requestQueue, this.sessionFactory, this.sessionProvider, config.sessionTimeout));
        this.sessionIdProvider = new SessionIdFactory(appScope);
        this.nonceProvider = Tasks.cached(NonceDefaults.INSTANCE);
        this.pingSender = Tasks.cached(new NineArgFactory(this.sessionManager, config.appInfo, this.listenerFactory, config.viewConfig, this.appScopedProvider, this.sessionIdProvider, this.nonceProvider, config.requestQueue, config.prefsSource, 5));
        // Wraps the component itself while it is still being constructed. paramProvider,
        // fetchProvider, firstPartyRenderer, signalSource and customTabsRenderer all receive this
        // same wrapper.
        this.selfReference = Instances.of(this.self);
        this.paramProvider = new ParamFactory(this.appScopedProvider, this.selfReference);
        this.timeoutPolicy = new TimeoutPolicyFactory(this.packageProvider, config.packageInfo);
        // Each named renderer is built from its own mix of inputs. rtbInterstitialRenderer takes
        // auction, renderer config, the param provider and the timeout policy built just above.
        this.rtbInterstitialRenderer = new QuadFactory(this.auctionProvider, config.rendererConfig, this.paramProvider, this.timeoutPolicy, 7);
        this.fetchProvider = new QuadFactory(this.appScopedProvider, config.appInfo, this.selfReference, executor, 16);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.auctionProvider, config.rendererConfig, config.thirdPartyConfig, this.fetchProvider);
        this.renderProvider = Tasks.cached(new QuadFactory(config.appContext, config.auctionConfig, config.renderSource, this.topicsProvider, 0));
        this.bridgeHandler = new HandlerFactory(config.bridgeSource, 22);
        StaticProvider bridgeDefault = BridgeDefaults.INSTANCE;
        // The bridge provider uses renderProvider, the background executor and bridgeHandler.
        // These are assigned on the preceding statements, and firstPartyRenderer then consumes it.
        this.bridgeProvider = Tasks.cached(new NineArgFactory(bridgeDefault, this.appScopedProvider, config.prefsSource, this.renderProvider, config.appInfo, config.bridgeConfig, this.backgroundExecutor, this.bridgeHandler, config.placementSource, 2));
        RenderSource renderDefault = RenderDefaults.INSTANCE;
        this.firstPartyRenderer = new EightArgFactory(this.appScopedProvider, config.appInfo, this.requestBuilder, config.primaryKeySource, this.selfReference, this.bridgeProvider, renderDefault, config.placementSource, 3);
        this.signalHandler = new SignalHandlerFactory(textSource);
        this.signalSource = new SignalSourceFactory(this.selfReference);
        this.customRenderer = new QuadFactory(this.auctionProvider, config.rendererConfig, this.signalHandler, this.signalSource, 17);
        this.customTabsRenderer = new QuadFactory(this.appScopedProvider, config.primaryKeySource, this.selfReference, config.densitySource, 15);
        this.recursiveHelper = new HelperFactory(appScope);
        this.recursiveSource = new TextSourceFactory(textSource);
        this.recursiveRegistry = new ScopeRegistryFactory(configScope);
        // The recursive renderer takes the same sessionManager and sessionProvider objects that
        // the session chain produced above, not new instances.
        this.recursiveRenderer = new SixArgFactory(config.adUnitConfig, this.recursiveHelper, this.recursiveSource, this.recursiveRegistry, this.sessionManager, this.sessionProvider, 5);
        // Six renderers are registered under fixed string names in insertion order. The names are
        // the map keys, so renaming one changes the key that lookups in rendererMapOfAll must use.
        int rendererCapacity = Maps.capacityFor(6);
        LinkedHashMap renderersByName = new LinkedHashMap<>(rendererCapacity);
        renderersByName.put("RtbRendererInterstitial", this.rtbInterstitialRenderer);
        renderersByName.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        renderersByName.put("FirstPartyRenderer", this.firstPartyRenderer);
        renderersByName.put("CustomRenderer", this.customRenderer);
        renderersByName.put("CustomTabsRenderer", this.customTabsRenderer);
        renderersByName.put("RecursiveRenderer", this.recursiveRenderer);
        this.rendererMapOfAll = new ProviderMap(renderersByName);
        this.rendererProviderHub = Tasks.cached(new HandlerFactory(this.rendererMapOfAll, 18));
        this.rendererRouter = new RendererRouterFactory(executor, config.auctionConfig, this.rendererProviderHub, this.sessionManager, this.pingSender);
        // The facade depends on rendererRouter, which itself takes rendererProviderHub,
        // sessionManager and pingSender. Those must all exist before this statement.
        this.rendererFacade = new RendererFacadeFactory(config.appContext, this.auctionProvider, this.sessionManager, this.rendererSource, this.pingSender, config.sessionTimeout, this.rendererProviderHub, executor, config.auctionConfig, this.sessionProvider, this.topicsProvider, this.rendererRouter);
        this.interstitialRenderer = new FormatFactory(formatModule, this.urlBuilder, 1);
        this.interstitialFactory = Tasks.cached(new ZipTask(this.configProvider, executor, 11));
        // Two entries and no collections. interstitialCache wraps the set through SetProviders.of
        // and is one of the inputs to AdServiceFactory.
        ArrayList interstitialRenderers = new ArrayList<>(2);
        List interstitialRendererCollections = Collections.emptyList();
        interstitialRenderers.add(this.interstitialRenderer);
        interstitialRenderers.add(this.interstitialFactory);
        this.interstitialSet = new ProviderSet(interstitialRenderers, interstitialRendererCollections);
        this.interstitialCache = SetProviders.of((ProviderSet) this.interstitialSet, 4);
        this.emptyOptional = Instances.ofNullable(null);
        this.networkHandler = new NetworkHandlerFactory(config.appContext);
        this.networkFactory = new NetworkSourceFactory(config.networkSource);
        NetworkSource networkDefault = NetworkDefaults.INSTANCE;
        AddressSource addressDefault = AddressDefaults.INSTANCE;
        // networkAdapter is shared by networkRouter and networkProviderChain. networkFactory is
        // also reused by the sink-side EntryFactory.
        this.networkAdapter = new EightArgFactory(config.appContext, executor, networkDefault, config.broadcastSource, this.networkFactory, config.addressSource, addressDefault, config.lifecycleSource, 1);
        this.networkRouter = new NetworkRouterFactory(executor, this.networkHandler, this.networkAdapter, config.lifecycleSource, config.appContext, config.appInfo);
        this.networkHub = new NetworkHubFactory(this.appScopedProvider);
        WorkerSource workerDefault = WorkerDefaults.INSTANCE;
        this.networkProviderChain = new ProviderChainFactory(workerDefault, executor, this.networkHub, this.networkAdapter);
        this.networkEntry = new EntryFactory(config.appContext, this.requestBuilder, this.networkProviderChain, executor, config.auctionConfig, this.consentProvider, this.topicsProvider, 2);
        int networkCapacity = Maps.capacityFor(1);
        // A one-entry map under the key "Network". Unlike the other maps it is wrapped in
        // LazyProviderMap, and it goes to adProviderHub.
        LinkedHashMap networks = new LinkedHashMap<>(networkCapacity);
        networks.put("Network", this.networkEntry);
        this.networkMap = new LazyProviderMap(networks);
        this.networkSender = new FormatSenderFactory(formatModule, this.urlBuilder, 1);
        this.bannerHandler = Tasks.cached(new TaskProviderFactory(this.configProvider, executor, 11));
        this.bannerStore = Tasks.cached(new SixArgFactory(config.appContext, this.requestBuilder, config.appInfo, config.logSink, config.tagConfig, config.lifecycleSource, 1));
        this.bannerFactory = Tasks.cached(new ScopedFactory(renderModule, this.bannerStore));
        this.bannerRouter = TriProviders.of(this.timeoutProvider, executor, this.storageProvider, 25);
        this.bannerListener = new ListenerFactory(listenerModule, this.adRequestProvider, executor, 4);
        this.bannerSettings = new ScopeFactory(configScope, 14);
        this.bannerRegistry = new PairFactory(this.tokenProvider, executor, 10);
        this.videoSource = new VideoSourceFactory(config.appContext, config.localeSource);
        this.videoHub = Tasks.cached(new TaskProviderFactory(this.videoSource, executor, 16));
        // Six entries and two collection members. Entries keep the order networkSender,
        // bannerHandler, bannerFactory, bannerRouter, bannerRegistry, videoHub despite the
        // interleaved collection adds.
        List adProviderEntries = new ArrayList<>(6);
        List adProviderCollections = new ArrayList<>(2);
        adProviderEntries.add(this.networkSender);
        adProviderEntries.add(this.bannerHandler);
        adProviderEntries.add(this.bannerFactory);
        adProviderEntries.add(this.bannerRouter);
        adProviderCollections.add(this.bannerListener);
        adProviderCollections.add(this.bannerSettings);
        adProviderEntries.add(this.bannerRegistry);
        adProviderEntries.add(this.videoHub);
        this.adProviderList = new ProviderSet(adProviderEntries, adProviderCollections);
        // adProviderRegistry is consumed twice, by adProviderHub and by sinkHub, so both receive
        // the same registry object.
        this.adProviderRegistry = new RegistryFactory(this.adProviderList);
        this.adProviderHub = new HubFactory(this.networkMap, executor, this.adProviderRegistry);
        this.tagMapper = new TagMapperFactory(config.appContext, config.auctionConfig);
        this.tagHandler = new TagHandlerFactory(workerDefault, executor, this.tagMapper);
        this.sinkProvider = new SinkProviderFactory(executor, this.tagHandler, this.auctionProvider);
        this.sinkFactory = new SinkSourceFactory(config.appContext, config.auctionConfig);
        this.sinkSource = new EntryFactory(config.appContext, config.sinkSource, config.sinkConfig, addressDefault, this.networkFactory, executor, networkDefault, 3);
        this.sinkRegistry = new SinkRegistryFactory(workerDefault, executor, this.sinkFactory, this.sinkSource);
        // The sink hub gathers the ad provider registry, sink registry, auction, request builder
        // and several app sources. It is one of the last inputs created before the
        // AdServiceFactory.
        this.sinkHub = new SinkHubFactory(this.adProviderRegistry, this.sinkRegistry, this.auctionProvider, this.requestBuilder, config.appInfo, config.lifecycleSource, this.topicsProvider, config.appContext, executor);
        // The top-level provider read by getAdService. All fourteen arguments are assigned above
        // this statement, and the fields assigned after it are not among them.
        this.adComponentProvider = Tasks.cached(new AdServiceFactory(this.loaderProvider, this.requestBuilder, this.auctionProvider, this.handlerRouter, this.rendererFacade, this.interstitialCache, this.emptyOptional, this.networkRouter, this.bidderProvider, executor, this.adProviderHub, this.sessionProvider, this.sinkProvider, this.sinkHub));
        // Local aliases shorten the repeated reads in the block below. Each alias refers to the
        // same object as its field.
        Provider adRequestSource = this.adRequestProvider;
        this.pingHandler = new ListenerFactory(listenerModule, adRequestSource, executor, 2);
        this.pingFactory = new ScopeFactory(configScope, 0);
        Provider urlSource = this.urlBuilder;
        this.pingSink = new FormatFactory(formatModule, urlSource, 0);
        this.pingRouter = new ListenerFactory(listenerModule, adRequestSource, executor, 0);
        this.pingBuilder = new ScopeFactory(configScope, 8);
        this.pingTicket = Tasks.cached(PingDefaults.INSTANCE);
        this.pingEmitter = new SingleArgFactory(this.pingTicket, 11);
        this.pingSettings = new SettingsFactory(appScope);
        this.pingAdapter = new ScopedFactory(formatModule, urlSource);
        Provider configSource = this.configProvider;
        this.pingDispatcher = Tasks.cached(new PairFactory(configSource, executor, 7));
        this.pingCollector = new ListenerFactory(listenerModule, adRequestSource, executor, 7);
        this.pingLinker = new ScopeFactory(configScope, 7);
        this.pingBridge = new ScopeFactory(configScope, 13);
        this.pingWatcher = new FormatSenderFactory(formatModule, urlSource, 0);
        this.pingScheduler = ScheduledProviders.of(configSource, executor, 10);
        this.pingStore = new ListenerFactory(listenerModule, adRequestSource, executor, 6);
        this.pingClient = new ScopeFactory(configScope, 4);
        this.pingCodec = new ScopeFactory(configScope, 18);
        this.pingPolicy = new ScopeFactory(configScope, 16);
        this.pingRegistry = Tasks.cached(new ScopedSourceFactory(formatModule, urlSource));
        this.pingHolder = FilterProviders.of(this.listProvider, 20);
        this.pingSupplier = ScheduledProviders.of(configSource, executor, 11);
        this.pingSession = TriProviders.of(this.timeoutProvider, executor, this.storageProvider, 27);
        this.pingWorker = new ListenerFactory(listenerModule, adRequestSource, executor, 3);
        this.pingQueue = new ScopeFactory(configScope, 9);
        this.pingLogger = new ScopeFactory(configScope, 1);
        this.pingTrigger = ScheduledProviders.of(this.resultProvider, executor, 16);
        this.pingGuard = new ListenerFactory(listenerModule, adRequestSource, executor, 5);
        this.pingOutcome = new ScopeFactory(configScope, 15);
        // An empty entry list and two collection members, pingGuard then pingOutcome. pingMapper
        // wraps the set through SetProviders.of.
        List pingEntries = Collections.emptyList();
        List pingCollections = new ArrayList<>(2);
        pingCollections.add(this.pingGuard);
        pingCollections.add(this.pingOutcome);
        this.pingList = new ProviderSet(pingEntries, pingCollections);
        this.pingMapper = SetProviders.of((ProviderSet) this.pingList, 3);
        this.pingToken = new ScopeFactory(configScope, 2);
        this.pingKey = new KeyFactory(configScope);
        this.pingFlag = new ScopeFactory(configScope, 6);
        this.pingTimer = new ScopeFactory(configScope, 11);
        // A set whose single collection member is pingTimer. It is handed to
        // LoaderFactory.createRetryingLoader as a ProviderSet, so the cast must match the object
        // just assigned.
        List timerEntries = Collections.emptyList();
        List timerCollections = new ArrayList<>(1);
        timerCollections.add(this.pingTimer);
        this.pingTimerList = new ProviderSet(timerEntries, timerCollections);
        this.pingTimerPolicy = LoaderFactory.createRetryingLoader((ProviderSet) this.pingTimerList, 28);
        this.pingBudget = new ScopeFactory(configScope, 17);
        this.pingLimit = new ScopeFactory(configScope, 3);
    }

    @Override
    public final AdService getAdService() {
        // Calls get on the final adComponentProvider and casts the result. If the provider returns
        // anything that is not an AdService, the cast throws ClassCastException.
        return (AdService) adComponentProvider.get();
    }

    @Override
    public final RendererSource getRendererSource() {
        // Reads the cached rendererSource built from configScope and adapterList. The cast to
        // RendererSource applies the same ClassCastException rule as getAdService.
        return (RendererSource) rendererSource.get();
    }

    @Override
    public final Session createSession(SessionToken token, SessionParams params) {
        // Creates a new SessionComponent on each call, with no reuse in this method. It passes the
        // app context, this component through self, and the caller's token and params.
        return new SessionComponent(appComponent, self, token, params);
    }
}
