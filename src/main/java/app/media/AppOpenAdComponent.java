/*
 * Builds, in its constructor, the provider graph behind one app-open ad component. Each field is a
 * provider assembled from the parent AppContext, the module arguments, shared module singletons
 * and fields assigned before it. Several providers are grouped into SetProvider and MapProvider
 * collections that later factories take as a single input. The constructor only wires providers
 * and calls get on none of them. After construction, signalsService, adLoader and webViewProvider
 * read signalsServiceProvider, pipelineFeed and sizeProvider, while consentState, webSettings and
 * createSession use the stored parent, scope and config objects.
 */
package app.media;

import adapters.ScopeSignalModule;
import adapters.SessionModule;
import bidding.TripleFactory;
import bidding.WideFactory;
import com.google.android.gms.internal.ads.LoadStage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import recording.RecorderModule;
import setters.SetterFactory;
import signals.SignalBundle;
import sizing.ScaledFactory;
import sizing.SizedFactory;
import slots.SlotModule;

/**
 * Ad component that wires its providers from the parent component and the given modules.
 */
public final class AppOpenAdComponent extends AdComponent {
  /**
   * Assigned in the field initializer, which runs before the constructor body, so selfRef is
   * already non-null when timerSource and createSession use it. It still refers to an object whose
   * constructor may not have finished.
   */
  public final AppOpenAdComponent selfRef = this;
  /**
   * Kept for createSession and for the two parent providers placed into the task set; elsewhere
   * the constructor reads the parent argument directly.
   */
  public final AppContext parentComponent;
  /**
   * Read only by webSettings; inside the constructor the scope argument is used instead.
   */
  public final AppScope appScope;
  /**
   * Read only by consentState; the constructor hands the config argument itself to the
   * ConfigFactory providers.
   */
  public final ConfigScope configHolder;
  /**
   * Most factories reach the scope through this one wrapper, while settingsProvider,
   * frameworkSource, recorderState and the scope factories take the scope itself.
   */
  public final Provider dataBridge;
  public final Provider sizeProvider;
  public final Provider requestRunner;
  public final Provider primaryFetcher;
  public final Provider rendererFactory;
  public final Provider pageLoader;
  public final Provider fallbackTask;
  public final Provider signalProvider;
  public final Provider signalsProvider;
  public final Provider rendererProvider;
  public final Provider providerMap;
  public final Provider loaderSet;
  public final Provider bidderRunner;
  public final Provider listSource;
  public final Provider auctionProvider;
  public final Provider secondList;
  public final Provider cacheProvider;
  public final Provider cacheStore;
  public final Provider responseBuilder;
  public final Provider sessionSource;
  public final Provider eventSource;
  public final Provider stateStore;
  public final Provider urlBuilder;
  public final Provider linkResolver;
  public final Provider thumbnailOp;
  public final Provider mediaSource;
  public final Provider bannerProvider;
  public final Provider factoryList;
  public final Provider listWrapper;
  public final Provider viewBinder;
  public final Provider measurementNpa;
  public final Provider inspectorData;
  public final Provider appMeasurementMap;
  public final Provider settingsProvider;
  public final Provider cookieSetter;
  public final Provider renderBrowserSetter;
  public final Provider contentUrlOptOut;
  public final Provider contentVerticalOptOut;
  public final Provider consentSetter;
  public final Provider inspectorGestureSetter;
  public final Provider testModeSetter;
  public final Provider privacyConsent;
  public final Provider topicsApiSource;
  public final Provider topicsApiProxy;
  public final Provider testApiMap;
  public final Provider testApiRouter;
  public final Provider bundleSource;
  public final Provider frameworkSource;
  public final Provider scheduleSource;
  public final Provider scheduleTracker;
  public final Provider slotSource;
  public final Provider bodySource;
  public final Provider mapSource;
  public final Provider storageSource;
  public final Provider cueSource;
  public final Provider cueTracker;
  public final Provider locationSource;
  public final Provider locationFeed;
  public final Provider payloadSource;
  public final Provider deviceSource;
  public final Provider deviceFeed;
  public final Provider stackRecorder;
  public final Provider recorderList;
  public final Provider recorderSource;
  public final Provider recorderFeed;
  public final Provider recorderStore;
  public final Provider recorderCore;
  public final Provider recorderHub;
  public final Provider recorderState;
  public final Provider uploadSource;
  public final Provider uploadStore;
  public final Provider uploadFeed;
  public final Provider uploadSet;
  public final Provider uploadHub;
  public final Provider taskRunner;
  public final Provider taskQueue;
  public final Provider taskFeed;
  public final Provider scopeSource;
  public final Provider scopeFeed;
  public final Provider contextTask;
  public final Provider stackTask;
  public final Provider bodyTask;
  public final Provider bridgeTask;
  public final Provider contextJob;
  public final Provider configJob;
  public final Provider configTask;
  public final Provider executorJob;
  public final Provider contextWorker;
  public final Provider idleWorker;
  public final Provider queueWorker;
  public final Provider pendingWorker;
  public final Provider stateWorker;
  public final Provider cacheWorker;
  public final Provider timeoutSource;
  public final Provider compositeWorker;
  public final Provider contextRunner;
  public final Provider extraInstance;
  public final Provider extraTask;
  public final Provider fallbackJob;
  public final Provider bridgeRunner;
  public final Provider stackQueue;
  public final Provider stackWriter;
  public final Provider stackFeed;
  public final Provider stackHub;
  public final Provider queryBuilder;
  public final Provider headerBuilder;
  public final Provider bodyBuilder;
  public final Provider paramSource;
  public final Provider typeSource;
  public final Provider taskSet;
  public final Provider taskDispatcher;
  public final Provider routerSource;
  public final Provider routerFeed;
  public final Provider dispatchList;
  public final Provider dispatchWrapper;
  public final Provider channelSource;
  public final Provider channelBuilder;
  public final Provider channelCore;
  public final Provider channelFeed;
  public final Provider pipelineList;
  public final Provider pipelineFeed;
  public final Provider scopeAdapter;
  public final Provider logSource;
  public final Provider clockSource;
  public final Provider timerSource;
  public final Provider timerFeed;
  public final Provider timeoutFeed;
  public final Provider rtbRenderer;
  public final Provider rendererConfig;
  public final Provider rendererHelper;
  public final Provider rendererCore;
  public final Provider firstPartyRenderer;
  public final Provider scopeConfig;
  public final Provider configAdapter;
  public final Provider recursiveRenderer;
  public final Provider thirdPartyHelper;
  public final Provider thirdPartyRenderer;
  public final Provider rendererMap;
  public final Provider rendererSelector;
  public final Provider loadTask;
  public final Provider loadPipeline;
  public final Provider signalTask;
  public final Provider signalCache;
  public final Provider signalSet;
  public final Provider signalFeed;
  public final Provider emptyInstance;
  public final Provider requestSource;
  public final Provider requestFeed;
  public final Provider requestBuilder;
  public final Provider requestPipeline;
  public final Provider settingsReader;
  public final Provider requestCoordinator;
  public final Provider requestCore;
  public final Provider requestMap;
  public final Provider signalCollector;
  public final Provider signalStore;
  public final Provider scopeSignals;
  public final Provider scopeSignalTask;
  public final Provider cueSignal;
  public final Provider sessionSignal;
  public final Provider configSignal;
  public final Provider deviceSignal;
  public final Provider adSettingsSource;
  public final Provider adSettingsTask;
  public final Provider signalCollection;
  public final Provider signalAggregator;
  public final Provider signalRouter;
  public final Provider bidSource;
  public final Provider bidTask;
  public final Provider bidRouter;
  public final Provider quoteSource;
  public final Provider quoteBuilder;
  public final Provider quoteTask;
  public final Provider quoteRouter;
  public final Provider signalsServiceProvider;
  public final Provider sessionConfig;
  public final Provider configEntry;
  public final Provider recorderEntry;
  public final Provider sessionEntry;
  public final Provider configValue;
  public final Provider scopeValue;
  public final Provider recorderValue;
  public final Provider mapValue;
  public final Provider sessionValue;
  public final Provider configOption;
  public final Provider configFlag;
  public final Provider recorderOption;
  public final Provider mapOption;
  public final Provider sessionOption;
  public final Provider configSetting;
  public final Provider configField;
  public final Provider configParam;
  public final Provider recorderParam;
  public final Provider routerParam;
  public final Provider mapParam;
  public final Provider cueParam;
  public final Provider sessionParam;
  public final Provider configKey;
  public final Provider configItem;
  public final Provider channelParam;
  public final Provider sessionKey;
  public final Provider configEntryKey;
  public final Provider keySet;
  public final Provider keyFeed;
  public final Provider configProperty;
  public final Provider configReader;
  public final Provider configDetail;
  public final Provider configRecord;
  public final Provider recordSet;
  public final Provider recordFeed;
  public final Provider configRule;
  public final Provider configPolicy;

  /**
   * Every provider is a final field built from fields assigned earlier in this body. Java rejects
   * reading a blank final before it is assigned, so any reordering must keep each dependency above
   * the line that uses it.
   */
  public AppOpenAdComponent(AppContext parent, RecorderModule recorderModule, SlotModule slotModule,
      ScopeSignalModule scopeSignalModule, SessionModule sessionModule, ConfigScope config,
      AppScope scope, ScheduleConfig scheduleConfig, RenderingModule renderingModule,
      BodyModule bodyModule, ExtraModule extraModule) {
    this.parentComponent = parent;
    this.appScope = scope;
    this.configHolder = config;
    // This provider instance is passed to more than twenty factories below, so it has to be
    // assigned before nearly everything else.
    this.dataBridge = new ScopeBridge(scope);
    // Depends only on parent.sizeSource and the integer 16, not on primaryFetcher.
    // rendererFactory, taskDispatcher, rendererConfig, loadPipeline, requestCore and quoteRouter
    // all reuse it.
    this.sizeProvider = SizedFactory.create(parent.sizeSource, 16);
    // requestRunner is built from dataBridge and must exist before primaryFetcher,
    // frameworkSource, deviceSource, fallbackJob and routerSource, which all take it.
    this.requestRunner = CachingProvider.of(new ScopedFactory(dataBridge, 23));
    // defaults and executors are single shared module instances reused across many providers, not
    // fresh objects per use.
    StaticSupplier defaults = SupplierModule.INSTANCE;
    // Depends on requestRunner and dataBridge from the lines above. sizeProvider, rendererFactory,
    // cueSource, uploadSource and auctionProvider depend on this in turn.
    this.primaryFetcher = CachingProvider.of(new CompositeFactory(parent.clockProvider, parent.versionProvider, dataBridge, requestRunner, defaults, 6));
    StatelessFactory executors = ExecutorModule.INSTANCE;
    // Takes eight inputs, so sizeProvider and primaryFetcher must already be assigned; its only
    // consumer in this constructor is signalsServiceProvider, which lists it first.
    this.rendererFactory = new RenderingProvider(parent.appInfoProvider, parent.contextProvider, parent.executorProvider, dataBridge, executors, defaults, sizeProvider, primaryFetcher);
    // Shared by signalProvider and channelSource, so both receive this same PageLoaderSource
    // object.
    this.pageLoader = new PageLoaderSource(parent.contextProvider);
    // This one fallback provider feeds signalProvider, cacheProvider, fallbackJob and
    // channelSource.
    this.fallbackTask = CachingProvider.of(FallbackModule.INSTANCE);
    // pageLoader and fallbackTask must be assigned first. signalProvider is then reused by
    // loaderSet, mapSource and rendererCore.
    this.signalProvider = CachingProvider.of(new CompositeFactory(parent.contextProvider, pageLoader, parent.executorProvider, DefaultFactoryModule.INSTANCE, fallbackTask, 5));
    // signalsProvider and rendererProvider exist only to become the two values of rendererTypes
    // below.
    this.signalsProvider = CachingProvider.of(SignalsModule.INSTANCE);
    this.rendererProvider = CachingProvider.of(RendererModule.INSTANCE);
    // Computed once and reused for measurementSetters below, because both maps hold exactly two
    // entries. A third entry in either map needs its own capacity.
    int pairCapacity = MapSizing.capacity(2);
    // LinkedHashMap keeps insertion order, so the map hands out its entries in the order they are
    // put here. A repeated key would replace the earlier provider.
    LinkedHashMap rendererTypes = new LinkedHashMap<>(pairCapacity);
    // Only values returned by factory methods such as CachingProvider.of, OptOutFactory.create and
    // SingleCheckProvider.of are null-checked. A `new` expression can never yield null. The check
    // makes a null provider fail here, with the message "provider", rather than at lookup.
    Objects.requireNonNull(signalsProvider, "provider");
    // SIGNALS is put before RENDERER, so the map holds its two entries in that order.
    rendererTypes.put(LoadStage.SIGNALS, signalsProvider);
    Objects.requireNonNull(rendererProvider, "provider");
    rendererTypes.put(LoadStage.RENDERER, rendererProvider);
    // providerMap's only consumer is loaderSet, which pairs it with signalProvider.
    this.providerMap = new MapProvider(rendererTypes);
    this.loaderSet = new LoaderSet(signalProvider, providerMap);
    // bidderRunner is used once, as the first collection provider of factoryList.
    this.bidderRunner = CachingProvider.of(new PairFactory(executors, loaderSet, 8));
    // SetProvider takes two lists: single providers and collection providers. Here the collection
    // list is empty, and the list capacity matches the two modules added.
    ArrayList primaryList = new ArrayList<>(2);
    // Collections.emptyList returns a shared immutable list, so any add on it throws
    // UnsupportedOperationException.
    List primaryCollections = Collections.emptyList();
    // The adds give [PrimarySetModule, SecondarySetModule]; listSource feeds only auctionProvider.
    primaryList.add(PrimarySetModule.INSTANCE);
    primaryList.add(SecondarySetModule.INSTANCE);
    this.listSource = new SetProvider(primaryList, primaryCollections);
    // Needs primaryFetcher and listSource from above; its result reaches the rest of the graph
    // only through responseBuilder.
    this.auctionProvider = CachingProvider.of(new TripleFactory(primaryFetcher, listSource, parent.scheduledExecutorProvider, 29));
    // The same pattern with a single module, giving secondList, which only cacheStore consumes.
    ArrayList auctionList = new ArrayList<>(1);
    List auctionCollections = Collections.emptyList();
    auctionList.add(AuctionModule.INSTANCE);
    this.secondList = new SetProvider(auctionList, auctionCollections);
    // cueTracker reuses cacheProvider as well as cacheStore.
    this.cacheProvider = ScaledFactory.create(fallbackTask, 24);
    this.cacheStore = CachingProvider.of(new PairFactory(secondList, cacheProvider, 12));
    // ResponseFactory.create appears again for locationSource, cueSignal and cueParam with the cue
    // inputs and 26, 25 and 27. This call, with the auction chain and 28, becomes the first single
    // provider of factoryList.
    this.responseBuilder = ResponseFactory.create(auctionProvider, executors, cacheStore, 28);
    // sessionSource and sessionModule are the shared inputs of every SessionBoundFactory below.
    this.sessionSource = SessionFactory.create(parent.sessionConfigProvider, parent.appInfoProvider, 13);
    // Across the nine SessionBoundFactory fields, the integers 0 through 8 each occur once (8
    // here, 1 for locationFeed, 4 for sessionSignal, 2 for sessionConfig and so on), so reusing a
    // value would give two fields the same construction.
    this.eventSource = new SessionBoundFactory(sessionModule, sessionSource, executors, 8);
    // stateStore is shared by mediaSource, channelBuilder and requestCore.
    this.stateStore = CachingProvider.of(StateModule.INSTANCE);
    // Each of the next steps takes the previous one: urlBuilder, linkResolver, thumbnailOp,
    // mediaSource, then bannerProvider. channelBuilder later reuses linkResolver as well.
    this.urlBuilder = new UrlFactory(parent.contextProvider);
    this.linkResolver = new LinkFactory(urlBuilder, parent.linkProvider);
    this.thumbnailOp = new ThumbnailFactory(linkResolver, parent.flagsProvider);
    this.mediaSource = new MediaFactory(stateStore, thumbnailOp);
    this.bannerProvider = CachingProvider.of(new DualFactory(mediaSource, executors, 18));
    // Adds to the two lists are interleaved, but each list keeps only its own order. The result is
    // factories = [responseBuilder, bannerProvider] and collections = [bidderRunner, eventSource].
    ArrayList factories = new ArrayList<>(2);
    ArrayList factoryCollections = new ArrayList<>(2);
    factoryCollections.add(bidderRunner);
    factories.add(responseBuilder);
    factoryCollections.add(eventSource);
    factories.add(bannerProvider);
    // factoryList is reached only through listWrapper, which in turn feeds viewBinder.
    this.factoryList = new SetProvider(factories, factoryCollections);
    this.listWrapper = new ListWrapperFactory(factoryList);
    // viewBinder is among the most shared nodes: recorderSource, channelSource, rtbRenderer,
    // thirdPartyRenderer, loadPipeline, bidRouter, quoteRouter and signalsServiceProvider all take
    // it, so it must stay above them.
    this.viewBinder = CachingProvider.of(new TriadFactory(executors, parent.uiExecutorProvider, listWrapper, 17));
    this.measurementNpa = new SetterFactory(parent.measurementProvider, 12);
    // inspectorData shares parent.inspectorProvider with inspectorGestureSetter and testModeSetter
    // and differs from them only in its integer (9, against 7 and 14).
    this.inspectorData = new SetterFactory(parent.inspectorProvider, 9);
    LinkedHashMap measurementSetters = new LinkedHashMap<>(pairCapacity);
    // The keys are method-name strings; put order gives setAppMeasurementNPA, then
    // setInspectorServerData.
    measurementSetters.put("setAppMeasurementNPA", measurementNpa);
    measurementSetters.put("setInspectorServerData", inspectorData);
    // appMeasurementMap is read only by testApiRouter, together with testApiMap.
    this.appMeasurementMap = new MapProvider(measurementSetters);
    // settingsProvider is built from the raw scope rather than dataBridge. cookieSetter, the
    // recorder providers, compositeWorker, the renderers and settingsReader all consume it, so it
    // must stay above them.
    this.settingsProvider = CachingProvider.of(new SettingsFactory(scope, parent.contextProvider));
    // Every setter from here through topicsApiProxy, except topicsApiSource, becomes one of the
    // nine values of settingSetters.
    this.cookieSetter = new SetterFactory(settingsProvider, 13);
    this.renderBrowserSetter = new SetterFactory(parent.browserProvider, 11);
    // Built by OptOutFactory.create rather than a constructor, which is why it and privacyConsent
    // are the only settingSetters entries checked with requireNonNull before their put;
    // contentVerticalOptOut uses the same flags provider with 6.
    this.contentUrlOptOut = OptOutFactory.create(parent.flagsProvider, 5);
    this.contentVerticalOptOut = new SetterFactory(parent.flagsProvider, 6);
    this.consentSetter = new SetterFactory(parent.contextProvider, 10);
    this.inspectorGestureSetter = new SetterFactory(parent.inspectorProvider, 7);
    this.testModeSetter = new SetterFactory(parent.inspectorProvider, 14);
    this.privacyConsent = SingleCheckProvider.of(PrivacyConsentModule.INSTANCE);
    // topicsApiSource feeds topicsApiProxy here and typeSource further down.
    this.topicsApiSource = new TopicsApiFactory(parent.contextProvider);
    this.topicsApiProxy = new SetterFactory(topicsApiSource, 8);
    // Sized for the nine entries put below; adding or removing a setter should change this count
    // too. Each string key must stay unique, or a later put replaces the earlier setter.
    LinkedHashMap settingSetters = new LinkedHashMap<>(MapSizing.capacity(9));
    settingSetters.put("setCookie", cookieSetter);
    settingSetters.put("setRenderInBrowser", renderBrowserSetter);
    Objects.requireNonNull(contentUrlOptOut, "provider");
    settingSetters.put("contentUrlOptedOutSetting", contentUrlOptOut);
    settingSetters.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
    settingSetters.put("setAppMeasurementConsentConfig", consentSetter);
    settingSetters.put("setInspectorGesture", inspectorGestureSetter);
    settingSetters.put("setTestMode", testModeSetter);
    Objects.requireNonNull(privacyConsent, "provider");
    settingSetters.put("setPrivacyPreservingApiConsent", privacyConsent);
    settingSetters.put("invokeGetTopicsApiWithRecordObservation", topicsApiProxy);
    // testApiMap holds nine entries in insertion order, from setCookie to
    // invokeGetTopicsApiWithRecordObservation.
    this.testApiMap = new MapProvider(settingSetters);
    // testApiRouter joins the two-entry and the nine-entry maps and is passed on only to
    // signalsServiceProvider.
    this.testApiRouter = new SettingsRouter(appMeasurementMap, testApiMap);
    // bundleSource's only consumer is scheduleSource.
    this.bundleSource = new BundleFactory(parent.bundleProvider, parent.packageProvider, parent.storageProvider, parent.randomProvider);
    // frameworkSource is reused by scheduleSource, recursiveRenderer, loadPipeline and
    // signalsServiceProvider.
    this.frameworkSource = CachingProvider.of(new FrameworkFactory(scope, requestRunner));
    // scheduleConfig is read nowhere else; clockSource, recursiveRenderer, loadTask and
    // loadPipeline all need scheduleSource.
    this.scheduleSource = CachingProvider.of(new ScheduleFactory(scheduleConfig, parent.scheduledExecutorProvider, bundleSource, frameworkSource, parent.frameworkProvider));
    // scheduleTracker is shared by slotSource and uploadSource.
    this.scheduleTracker = TrackerFactory.create(parent.contextProvider, parent.versionProvider, 19);
    // slotModule is used only here; slotSource becomes the first single provider of pipelines.
    this.slotSource = new SlotFactory(slotModule, scheduleTracker);
    // Uses ofNullable, the same form used below with a literal null, so a null bodyModule is
    // accepted here rather than rejected.
    this.bodySource = InstanceProvider.ofNullable(bodyModule);
    this.mapSource = CachingProvider.of(new CoupledFactory(signalProvider, bodySource, 12));
    // mapSource feeds storageSource, signalCache, signalStore, mapValue, mapOption and mapParam,
    // so it must be built before all of them.
    this.storageSource = CachingProvider.of(new DualFactory(mapSource, executors, 10));
    // cueSource and cueTracker are the shared inputs of locationSource, cueSignal and cueParam.
    this.cueSource = LinkedFactory.create(primaryFetcher, parent.clockProvider, 12);
    this.cueTracker = CachingProvider.of(new TriadFactory(cacheProvider, parent.randomProvider, parent.versionProvider, 2));
    this.locationSource = ResponseFactory.create(cueSource, executors, cueTracker, 26);
    // locationFeed goes into pipelines as a collection provider, not as a single one.
    this.locationFeed = new SessionBoundFactory(sessionModule, sessionSource, executors, 1);
    // All ConfigFactory fields take config and an integer. The integers used (5 here, then 14, 0,
    // 8, 7, 13, 4, 18, 16, 9, 1, 15, 2, 6, 11, 17 and 3) are all distinct, and 10 and 12 do not
    // occur.
    this.payloadSource = new ConfigFactory(config, 5);
    // deviceSource is shared by deviceFeed, a pipelines entry, and deviceSignal.
    this.deviceSource = CachingProvider.of(new TriadFactory(parent.inspectorProvider, dataBridge, requestRunner, 0));
    this.deviceFeed = new CoupledFactory(deviceSource, executors, 13);
    // stackRecorder is reused by recorderList, stackTask and channelSource.
    this.stackRecorder = new StackRecorderFactory(settingsProvider);
    this.recorderList = CachingProvider.of(new PairFactory(settingsProvider, stackRecorder, 11));
    // Takes viewBinder, so it must follow it; recorderSource's only consumer is channelSource.
    this.recorderSource = LinkedFactory.create(viewBinder, settingsProvider, 15);
    // recorderFeed feeds recorderStore, which becomes the one collection provider of tasks.
    this.recorderFeed = new UnaryFactory(executors, 3);
    this.recorderStore = new PairFactory(recorderFeed, parent.uiExecutorProvider, 16);
    // recorderCore, recorderHub and recorderState form a chain. recorderHub also goes into every
    // provider near the end that pairs it with recorderModule.
    this.recorderCore = CachingProvider.of(new TripleFactory(parent.scheduledExecutorProvider, parent.versionProvider, dataBridge, 12));
    this.recorderHub = LinkedFactory.create(parent.scheduledExecutorProvider, recorderCore, 2);
    // recorderState is read by uploadSource and clockSource.
    this.recorderState = new RecorderStateFactory(scope, recorderHub);
    // The same UploadFactory type also builds firstPartyRenderer and requestBuilder from entirely
    // different inputs, with 2 and 1 instead of 5.
    this.uploadSource = new UploadFactory(parent.contextProvider, recorderState, parent.networkProvider, recorderHub, scheduleTracker, dataBridge, primaryFetcher, parent.loggerProvider, 5);
    this.uploadStore = new QuadFactory(parent.uploadProvider, dataBridge, parent.contextProvider, parent.deviceProvider, 18);
    this.uploadFeed = new PairFactory(parent.scheduledExecutorProvider, dataBridge, 14);
    // The resulting set's only single provider is the shared defaults instance; uploadHub and
    // taskFeed both take it.
    List uploadList = new ArrayList<>(1);
    List uploadCollections = Collections.emptyList();
    uploadList.add(defaults);
    this.uploadSet = new SetProvider(uploadList, uploadCollections);
    this.uploadHub = new TriadFactory(executors, parent.contextProvider, uploadSet, 10);
    // From here through typeSource, each provider is used only as an entry of tasks, with four
    // exceptions. scopeSource, configJob and extraInstance each feed one entry, and timeoutSource
    // feeds compositeWorker and timeoutFeed.
    this.taskRunner = new QuadFactory(executors, parent.timeoutProvider, parent.locationProvider, parent.queueProvider, 19);
    this.taskQueue = new TaskFactory(settingsProvider, executors, 19);
    // UnaryFactory is used nine times with the integers 0 to 9 except 4 (0 here, then 3, 8, 9, 6,
    // 5, 7, 2, 1 elsewhere), and none is repeated.
    this.taskFeed = new UnaryFactory(uploadSet, 0);
    this.scopeSource = new ScopeSourceFactory(scope);
    this.scopeFeed = new UnaryFactory(scopeSource, 8);
    this.contextTask = new CoupledFactory(parent.contextProvider, executors, 17);
    this.stackTask = new TriadFactory(stackRecorder, recorderList, parent.contextProvider, 11);
    this.bodyTask = new UnaryFactory(bodySource, 9);
    this.bridgeTask = new QuadFactory(executors, dataBridge, parent.executorProvider, parent.versionProvider, 20);
    this.contextJob = new PairFactory(executors, parent.contextProvider, 15);
    // configJob is wrapped in CachingProvider.of and then reached only through configTask.
    this.configJob = CachingProvider.of(new TriadFactory(parent.workerProvider, parent.contextProvider, executors, 1));
    this.configTask = new CoupledFactory(configJob, executors, 16);
    this.executorJob = new QuadFactory(executors, parent.contextProvider, parent.executorProvider, parent.queueConfigProvider, 26);
    this.contextWorker = new CoupledFactory(executors, parent.contextProvider, 18);
    this.idleWorker = new UnaryFactory(executors, 6);
    this.queueWorker = new TriadFactory(parent.jobProvider, executors, parent.contextProvider, 12);
    this.pendingWorker = new UnaryFactory(executors, 5);
    this.stateWorker = new UnaryFactory(parent.browserProvider, 7);
    this.cacheWorker = new TaskFactory(executors, parent.deviceProvider, 17);
    // timeoutSource must stay above both compositeWorker and timeoutFeed, which is built much
    // later.
    this.timeoutSource = ScaledFactory.create(parent.timeoutProvider, 26);
    // Ten arguments, the last being the integer 4; the same WideFactory type later builds
    // clockSource with 5 and rendererCore with 2.
    this.compositeWorker = new WideFactory(executors, parent.uiExecutorProvider, defaults, parent.waitProvider, settingsProvider, dataBridge, timeoutSource, parent.timeoutProvider, parent.dispatchProvider, 4);
    this.contextRunner = new DualFactory(executors, parent.contextProvider, 21);
    // extraModule goes through the nullable form as well, so a null argument does not stop
    // construction.
    this.extraInstance = InstanceProvider.ofNullable(extraModule);
    this.extraTask = new UnaryFactory(extraInstance, 2);
    this.fallbackJob = new PairFactory(fallbackTask, requestRunner, 18);
    this.bridgeRunner = new QuadFactory(executors, parent.bridgeProvider, dataBridge, defaults, 22);
    this.stackQueue = new PairFactory(executors, parent.inspectorProvider, 17);
    this.stackWriter = new MultiFactory(executors, parent.uiExecutorProvider, defaults, settingsProvider, dataBridge, parent.appInfoProvider, 7);
    this.stackFeed = new DualFactory(executors, dataBridge, 20);
    this.stackHub = new QuadFactory(parent.contextProvider, parent.deviceProvider, parent.uiExecutorProvider, executors, 21);
    this.queryBuilder = new TriadFactory(executors, dataBridge, parent.headerProvider, 9);
    // The same ScopedFactory type that requestRunner wraps, here over the context provider with 29
    // and not passed through CachingProvider.of.
    this.headerBuilder = new ScopedFactory(parent.contextProvider, 29);
    this.bodyBuilder = new QuadFactory(parent.contextProvider, executors, dataBridge, parent.executorProvider, 25);
    this.paramSource = new UnaryFactory(executors, 1);
    this.typeSource = new MultiFactory(parent.flagsProvider, parent.contextProvider, executors, parent.uiExecutorProvider, topicsApiSource, dataBridge, 8);
    // The initial capacity of 37 equals the number of tasks.add calls below. recorderStore is the
    // only entry in the collection list.
    List tasks = new ArrayList<>(37);
    List taskCollections = new ArrayList<>(1);
    taskCollections.add(recorderStore);
    tasks.add(uploadSource);
    tasks.add(uploadStore);
    tasks.add(uploadFeed);
    tasks.add(uploadHub);
    tasks.add(taskRunner);
    tasks.add(taskQueue);
    tasks.add(taskFeed);
    tasks.add(scopeFeed);
    tasks.add(contextTask);
    tasks.add(stackTask);
    tasks.add(bodyTask);
    tasks.add(bridgeTask);
    tasks.add(contextJob);
    tasks.add(configTask);
    tasks.add(executorJob);
    // Providers from the parent component sit in the same set as this component's own tasks, in
    // this position.
    tasks.add(this.parentComponent.uploadProvider);
    tasks.add(contextWorker);
    // parent.stateProvider is the eighteenth entry and parent.uploadProvider the sixteenth, so
    // moving either shifts every later task by one place.
    tasks.add(this.parentComponent.stateProvider);
    tasks.add(idleWorker);
    tasks.add(queueWorker);
    tasks.add(pendingWorker);
    tasks.add(stateWorker);
    tasks.add(cacheWorker);
    tasks.add(compositeWorker);
    tasks.add(contextRunner);
    tasks.add(extraTask);
    tasks.add(fallbackJob);
    tasks.add(bridgeRunner);
    tasks.add(stackQueue);
    tasks.add(stackWriter);
    tasks.add(stackFeed);
    tasks.add(stackHub);
    tasks.add(queryBuilder);
    tasks.add(headerBuilder);
    tasks.add(bodyBuilder);
    tasks.add(paramSource);
    tasks.add(typeSource);
    // taskSet holds 37 single providers and one collection provider, and taskDispatcher is its
    // only consumer.
    this.taskSet = new SetProvider(tasks, taskCollections);
    this.taskDispatcher = new TaskDispatcherFactory(parent.contextProvider, executors, taskSet, sizeProvider, parent.storageProvider);
    // routerSource feeds two opt-out providers: routerFeed here with 21, and routerParam near the
    // end with 20.
    this.routerSource = CachingProvider.of(new QuadFactory(parent.scheduledExecutorProvider, parent.loggerProvider, dataBridge, requestRunner, 5));
    this.routerFeed = OptOutFactory.create(routerSource, 21);
    // The single-provider list is empty and routerFeed is the only collection provider, so this
    // set is built entirely from routerFeed.
    List dispatches = Collections.emptyList();
    List dispatchCollections = new ArrayList<>(1);
    dispatchCollections.add(routerFeed);
    this.dispatchList = new SetProvider(dispatches, dispatchCollections);
    // The cast holds because dispatchList was just built as a SetProvider. A different
    // construction here would throw ClassCastException during graph setup.
    this.dispatchWrapper = SetFeedFactory.create((SetProvider) dispatchList, 5);
    // Needs viewBinder, stackRecorder, recorderList, recorderSource, taskDispatcher and
    // dispatchWrapper. This is why the task and dispatch sets are assembled above it.
    this.channelSource = new ChannelFactory(viewBinder, parent.executorProvider, stackRecorder, pageLoader, PageModule.INSTANCE, recorderList, recorderSource, parent.flagsProvider, fallbackTask, taskDispatcher, dataBridge, dispatchWrapper);
    // channelBuilder needs channelSource, stateStore and linkResolver. channelCore then wraps it
    // and is reused by channelFeed and channelParam.
    this.channelBuilder = new ChannelBuilderFactory(parent.contextProvider, channelSource, stateStore, linkResolver, parent.flagsProvider);
    this.channelCore = CachingProvider.of(new PairFactory(channelBuilder, parent.flagsProvider, 13));
    // channelFeed becomes the fifth and last single provider of pipelines.
    this.channelFeed = CachingProvider.of(new CoupledFactory(channelCore, executors, 14));
    // Capacity 5 matches the five single providers. locationFeed and payloadSource go into the
    // separate collection list even though their adds are mixed in.
    List pipelines = new ArrayList<>(5);
    List pipelineCollections = new ArrayList<>(2);
    pipelines.add(slotSource);
    pipelines.add(storageSource);
    pipelines.add(locationSource);
    pipelineCollections.add(locationFeed);
    pipelineCollections.add(payloadSource);
    pipelines.add(deviceFeed);
    pipelines.add(channelFeed);
    // The result is singles [slotSource, storageSource, locationSource, deviceFeed, channelFeed]
    // and collections [locationFeed, payloadSource].
    this.pipelineList = new SetProvider(pipelines, pipelineCollections);
    // pipelineFeed is what adLoader() returns, so anything it needs must be assigned above this
    // line.
    this.pipelineFeed = CachingProvider.of(new PipelineFactory(config, pipelineList));
    // scopeAdapter and logSource are built only for clockSource.
    this.scopeAdapter = new ScopeAdapterFactory(scope);
    this.logSource = CachingProvider.of(LogModule.INSTANCE);
    // clockSource takes ten arguments, including recorderState and scheduleSource, and is consumed
    // by loadTask and loadPipeline.
    this.clockSource = CachingProvider.of(new WideFactory(scheduleSource, parent.executorProvider, recorderState, parent.networkProvider, settingsProvider, scopeAdapter, logSource, parent.scheduledExecutorProvider, parent.workerProvider, 5));
    // Hands the component itself into the graph while the constructor is still running. Fields
    // assigned after this line are still null until the constructor returns. timerFeed,
    // firstPartyRenderer and thirdPartyHelper depend on this provider.
    this.timerSource = InstanceProvider.of(selfRef);
    // timerFeed's only consumer is rtbRenderer.
    this.timerFeed = new TimerFeedFactory(settingsProvider, timerSource);
    this.timeoutFeed = new TimeoutFeedFactory(timeoutSource, parent.timeoutProvider);
    // rtbRenderer and thirdPartyRenderer both take viewBinder and parent.timerProvider.
    this.rtbRenderer = new QuadFactory(viewBinder, parent.timerProvider, timerFeed, timeoutFeed, 1);
    // rendererConfig feeds only rendererCore.
    this.rendererConfig = CachingProvider.of(new QuadFactory(parent.contextProvider, parent.uiExecutorProvider, parent.rendererStateProvider, sizeProvider, 0));
    this.rendererHelper = new SetterFactory(parent.helperProvider, 22);
    // rendererCore must follow rendererConfig, rendererHelper and signalProvider; only
    // firstPartyRenderer uses it.
    this.rendererCore = CachingProvider.of(new WideFactory(RendererDefaultsModule.INSTANCE, settingsProvider, parent.workerProvider, rendererConfig, parent.executorProvider, parent.renderConfigProvider, signalProvider, rendererHelper, parent.rendererContextProvider, 2));
    this.firstPartyRenderer = new UploadFactory(timerSource, settingsProvider, parent.pageProvider, rendererCore, dataBridge, parent.executorProvider, ReportingModule.INSTANCE, parent.rendererContextProvider, 2);
    // scopeConfig and configAdapter are made only for recursiveRenderer.
    this.scopeConfig = new ScopeConfigFactory(scope);
    this.configAdapter = new ConfigAdapterFactory(config);
    // This is the third CompositeFactory; unlike primaryFetcher and signalProvider, it is not
    // wrapped by CachingProvider.of.
    this.recursiveRenderer = new CompositeFactory(parent.appInfoProvider, scopeConfig, configAdapter, scheduleSource, frameworkSource, 11);
    // thirdPartyHelper feeds only thirdPartyRenderer.
    this.thirdPartyHelper = new TriadFactory(settingsProvider, timerSource, executors, 3);
    this.thirdPartyRenderer = new ThirdPartyRendererFactory(viewBinder, parent.timerProvider, parent.thirdPartyProvider, thirdPartyHelper);
    // Four renderer entries keyed by string. A duplicated key would silently drop a renderer,
    // since put replaces the earlier value.
    LinkedHashMap renderers = new LinkedHashMap<>(MapSizing.capacity(4));
    renderers.put("RtbRendererAppOpenInterstitial", rtbRenderer);
    renderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    renderers.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    renderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    // rendererMap feeds only rendererSelector, a SetterFactory with 18 wrapped by
    // CachingProvider.of, which loadTask and loadPipeline both take.
    this.rendererMap = new MapProvider(renderers);
    this.rendererSelector = CachingProvider.of(new SetterFactory(rendererMap, 18));
    // loadTask goes only into loadPipeline.
    this.loadTask = new LoadTaskFactory(executors, parent.uiExecutorProvider, rendererSelector, scheduleSource, clockSource);
    // Consumes rendererSelector, pipelineFeed, clockSource and loadTask, all built just above. It
    // is one of the inputs to signalsServiceProvider.
    this.loadPipeline = new LoadPipelineFactory(parent.contextProvider, viewBinder, scheduleSource, pipelineFeed, clockSource, parent.frameworkProvider, rendererSelector, executors, AppContext.sessionProviderOf(parent), frameworkSource, sizeProvider, loadTask);
    // signalTask and recorderEntry are the same RecorderTaskFactory over recorderModule and
    // recorderHub and differ only in 1 versus 0; signalCollector and recorderOption pair up the
    // same way.
    this.signalTask = new RecorderTaskFactory(recorderModule, recorderHub, 1);
    // signalCache and signalStore both take mapSource, executors and 11, but through different
    // factory types, CoupledFactory and DualFactory.
    this.signalCache = CachingProvider.of(new CoupledFactory(mapSource, executors, 11));
    // The builder arguments match the calls that follow: two addProvider calls and no
    // addCollectionProvider calls.
    SetProviderBuilder signalBuilder = SetProvider.builder(2, 0);
    signalBuilder.addProvider(signalTask);
    signalBuilder.addProvider(signalCache);
    // signalSet holds [signalTask, signalCache] and no collection providers; signalFeed is its
    // only consumer.
    this.signalSet = signalBuilder.build();
    // This cast depends on build() returning a SetProvider. If it did not, construction would fail
    // here with ClassCastException.
    this.signalFeed = SetFeedFactory.create((SetProvider) signalSet, 4);
    // Deliberately wraps a literal null; signalsServiceProvider receives this in its argument
    // list.
    this.emptyInstance = InstanceProvider.ofNullable(null);
    // The AppContext static accessors are called again at each use rather than read once into a
    // local.
    this.requestSource = new RequestSourceFactory(AppContext.requestContextOf(parent));
    this.requestFeed = new RequestFeedFactory(AppContext.requestFeedOf(parent));
    // requestDefaults and quoteDefaults are shared by requestBuilder and quoteBuilder.
    RequestDefaults requestDefaults = RequestDefaultsModule.INSTANCE;
    QuoteDefaults quoteDefaults = QuoteDefaultsModule.INSTANCE;
    // Both requestPipeline and requestCoordinator need requestBuilder.
    this.requestBuilder = new UploadFactory(AppContext.requestContextOf(parent), executors, requestDefaults, AppContext.requestSettingsOf(parent), requestFeed, AppContext.requestOptionsOf(parent), quoteDefaults, AppContext.requestClockOf(parent), 1);
    this.requestPipeline = new RequestPipelineFactory(executors, requestSource, requestBuilder, AppContext.requestClockOf(parent), AppContext.requestContextOf(parent), AppContext.requestExecutorOf(parent));
    this.settingsReader = new SettingsReaderFactory(settingsProvider);
    // bidDefaults is shared by requestCoordinator, bidTask and quoteTask.
    StaticSupplier bidDefaults = BidSupplierModule.INSTANCE;
    this.requestCoordinator = new RequestCoordinatorFactory(bidDefaults, executors, settingsReader, requestBuilder);
    // RequestCoreFactory is used again for quoteBuilder, with different inputs and 3 instead of 2.
    this.requestCore = new RequestCoreFactory(AppContext.requestContextOf(parent), dataBridge, requestCoordinator, executors, AppContext.sessionProviderOf(parent), stateStore, sizeProvider, 2);
    // requestMap is built by ProviderLists rather than SetProvider and holds requestCore alone;
    // signalRouter is its only consumer.
    ProviderListBuilder requestBuilderList = ProviderLists.builder();
    requestBuilderList.add(requestCore);
    this.requestMap = requestBuilderList.build();
    this.signalCollector = new RecorderCollectorFactory(recorderModule, recorderHub, 1);
    this.signalStore = CachingProvider.of(new DualFactory(mapSource, executors, 11));
    // scopeSignals draws only on parent and dataBridge inputs. scopeSignalTask then pairs it with
    // scopeSignalModule, the only use of that module.
    this.scopeSignals = CachingProvider.of(new MultiFactory(AppContext.requestContextOf(parent), dataBridge, AppContext.requestExecutorOf(parent), AppContext.scopeSignalsOf(parent), AppContext.scopeOptionsOf(parent), AppContext.requestClockOf(parent), 1));
    this.scopeSignalTask = CachingProvider.of(new SettingsFactory(scopeSignalModule, scopeSignals));
    this.cueSignal = ResponseFactory.create(cueSource, executors, cueTracker, 25);
    this.sessionSignal = new SessionBoundFactory(sessionModule, sessionSource, executors, 4);
    this.configSignal = new ConfigFactory(config, 14);
    this.deviceSignal = new PairFactory(deviceSource, executors, 10);
    this.adSettingsSource = new AdSettingsFactory(AppContext.requestContextOf(parent), AppContext.adSettingsOf(parent));
    // adSettingsTask becomes the last single provider of signalCollection.
    this.adSettingsTask = CachingProvider.of(new DualFactory(adSettingsSource, executors, 16));
    // Six addProvider and two addCollectionProvider calls follow, matching these sizes. Only the
    // order within each kind is kept, so the interleaving does not change the result.
    SetProviderBuilder collectionBuilder = SetProvider.builder(6, 2);
    collectionBuilder.addProvider(signalCollector);
    collectionBuilder.addProvider(signalStore);
    collectionBuilder.addProvider(scopeSignalTask);
    collectionBuilder.addProvider(cueSignal);
    collectionBuilder.addCollectionProvider(sessionSignal);
    collectionBuilder.addCollectionProvider(configSignal);
    collectionBuilder.addProvider(deviceSignal);
    collectionBuilder.addProvider(adSettingsTask);
    // The resulting set holds singles [signalCollector, signalStore, scopeSignalTask, cueSignal,
    // deviceSignal, adSettingsTask] and collections [sessionSignal, configSignal].
    this.signalCollection = collectionBuilder.build();
    // signalAggregator is shared by signalRouter and quoteRouter.
    this.signalAggregator = new SignalAggregatorFactory(signalCollection);
    this.signalRouter = new SignalRouterFactory(requestMap, executors, signalAggregator);
    // bidSource, bidTask and bidRouter form a chain that ends in an input of
    // signalsServiceProvider.
    this.bidSource = new BidSourceFactory(AppContext.requestContextOf(parent), AppContext.sessionProviderOf(parent));
    this.bidTask = new BidTaskFactory(bidDefaults, executors, bidSource);
    this.bidRouter = new BidRouterFactory(executors, bidTask, viewBinder);
    // quoteSource and quoteBuilder both feed quoteTask, which joins signalAggregator as an input
    // of quoteRouter.
    this.quoteSource = new QuoteSourceFactory(AppContext.requestContextOf(parent), AppContext.sessionProviderOf(parent));
    this.quoteBuilder = new RequestCoreFactory(AppContext.requestContextOf(parent), AppContext.quoteContextOf(parent), AppContext.quoteOptionsOf(parent), quoteDefaults, requestFeed, executors, requestDefaults, 3);
    this.quoteTask = new QuoteTaskFactory(bidDefaults, executors, quoteSource, quoteBuilder);
    this.quoteRouter = new QuoteRouterFactory(signalAggregator, quoteTask, viewBinder, dataBridge, AppContext.requestExecutorOf(parent), AppContext.requestClockOf(parent), sizeProvider, AppContext.requestContextOf(parent), executors);
    // This is the last dependency of signalsService(). Every provider passed in here must already
    // be assigned, which is why it comes after the request, signal, bid and quote chains.
    this.signalsServiceProvider = CachingProvider.of(new SignalsServiceFactory(rendererFactory, dataBridge, viewBinder, testApiRouter, loadPipeline, signalFeed, emptyInstance, requestPipeline, channelSource, executors, signalRouter, frameworkSource, bidRouter, quoteRouter));
    // Every field from here to the end depends only on providers assigned earlier. In this
    // constructor only sessionKey, configEntryKey, keySet, configRecord and recordSet are passed
    // on to another factory, so the rest can be reordered among themselves.
    this.sessionConfig = new SessionBoundFactory(sessionModule, sessionSource, executors, 2);
    // Many ConfigFactory and SessionBoundFactory instances share their other arguments and differ
    // only in the integer. Changing that value changes which instance a field holds.
    this.configEntry = new ConfigFactory(config, 0);
    this.recorderEntry = new RecorderTaskFactory(recorderModule, recorderHub, 0);
    this.sessionEntry = new SessionBoundFactory(sessionModule, sessionSource, executors, 0);
    this.configValue = new ConfigFactory(config, 8);
    this.scopeValue = new ScopeValueFactory(scope);
    // The same SettingsFactory type as scopeSignalTask, here fed recorderModule and recorderHub.
    this.recorderValue = new SettingsFactory(recorderModule, recorderHub);
    this.mapValue = CachingProvider.of(new PairFactory(mapSource, executors, 7));
    this.sessionValue = new SessionBoundFactory(sessionModule, sessionSource, executors, 7);
    this.configOption = new ConfigFactory(config, 7);
    this.configFlag = new ConfigFactory(config, 13);
    this.recorderOption = new RecorderCollectorFactory(recorderModule, recorderHub, 0);
    // MapOptionFactory.create is used three times: over mapSource with 10 and 11, and over
    // channelCore with 16.
    this.mapOption = MapOptionFactory.create(mapSource, executors, 10);
    this.sessionOption = new SessionBoundFactory(sessionModule, sessionSource, executors, 6);
    this.configSetting = new ConfigFactory(config, 4);
    this.configField = new ConfigFactory(config, 18);
    this.configParam = new ConfigFactory(config, 16);
    // The same PipelineFactory type that builds pipelineFeed, here applied to recorderModule and
    // recorderHub.
    this.recorderParam = CachingProvider.of(new PipelineFactory(recorderModule, recorderHub));
    // routerParam shares routerSource with routerFeed and differs only in 20 versus 21.
    this.routerParam = OptOutFactory.create(routerSource, 20);
    this.mapParam = MapOptionFactory.create(mapSource, executors, 11);
    this.cueParam = ResponseFactory.create(cueSource, executors, cueTracker, 27);
    this.sessionParam = new SessionBoundFactory(sessionModule, sessionSource, executors, 3);
    this.configKey = new ConfigFactory(config, 9);
    this.configItem = new ConfigFactory(config, 1);
    this.channelParam = MapOptionFactory.create(channelCore, executors, 16);
    this.sessionKey = new SessionBoundFactory(sessionModule, sessionSource, executors, 5);
    this.configEntryKey = new ConfigFactory(config, 15);
    // No single providers and two collection providers, matching the two addCollectionProvider
    // calls below.
    SetProviderBuilder keyBuilder = SetProvider.builder(0, 2);
    keyBuilder.addCollectionProvider(sessionKey);
    keyBuilder.addCollectionProvider(configEntryKey);
    // keySet holds only the collection providers [sessionKey, configEntryKey].
    this.keySet = keyBuilder.build();
    // This is the third SetFeedFactory.create, after dispatchWrapper with 5 and signalFeed with 4.
    this.keyFeed = SetFeedFactory.create((SetProvider) keySet, 3);
    this.configProperty = new ConfigFactory(config, 2);
    this.configReader = new ConfigReaderFactory(config);
    this.configDetail = new ConfigFactory(config, 6);
    this.configRecord = new ConfigFactory(config, 11);
    // One collection provider and no single ones, matching the single call below.
    SetProviderBuilder recordBuilder = SetProvider.builder(0, 1);
    recordBuilder.addCollectionProvider(configRecord);
    // recordFeed below uses a separate factory type, SetRecordFactory, with 28.
    this.recordSet = recordBuilder.build();
    // recordSet was built by the builder just above, so the cast depends on build() returning a
    // SetProvider.
    this.recordFeed = SetRecordFactory.create((SetProvider) recordSet, 28);
    this.configRule = new ConfigFactory(config, 17);
    this.configPolicy = new ConfigFactory(config, 3);
  }

  /**
   * Reads the same ConfigScope that every ConfigFactory provider was built from.
   */
  @Override
  public final ConsentState consentState() {
    // Read straight from the config scope on every call; it is not cached in this component.
    return configHolder.consentState;
  }

  /**
   * A new AdSessionImpl is created on every call; nothing here keeps or reuses it.
   */
  @Override
  public final AdSession createSession(ReportingHandle reporting, RunContext run, SignalBundle signals) {
    // Passes selfRef, the same object as this, so the session can reach this component's
    // providers.
    return new AdSessionImpl(parentComponent, selfRef, reporting, run, signals);
  }

  /**
   * signalsServiceProvider was built from fourteen inputs spanning the renderer, load, channel,
   * request, signal, bid and quote chains.
   */
  @Override
  public final SignalsService signalsService() {
    // The cast happens on every call. A provider that yields another type fails here with
    // ClassCastException.
    return (SignalsService) signalsServiceProvider.get();
  }

  /**
   * pipelineFeed's factory received config and pipelineList, whose entries come from the slot,
   * storage, location, device and channel providers.
   */
  @Override
  public final AdLoader adLoader() {
    // Returns whatever pipelineFeed supplies, cast to AdLoader on each call.
    return (AdLoader) pipelineFeed.get();
  }

  /**
   * sizeProvider was built from parent.sizeSource alone, with 16.
   */
  @Override
  public final WebViewHost webViewProvider() {
    // Reads sizeProvider, the first provider built after dataBridge, cast to WebViewHost on each
    // call.
    return (WebViewHost) sizeProvider.get();
  }

  /**
   * Uses the same ScopeBridge type as dataBridge, but through its static createSettings rather
   * than that instance.
   */
  @Override
  public final WebSettingsHolder webSettings() {
    // Built from appScope through ScopeBridge on each call, not through a provider field.
    return ScopeBridge.createSettings(appScope);
  }
}
