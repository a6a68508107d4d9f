/*
 * Builds one component's object graph and answers requests from it. The constructor turns the five
 * injected objects into about a hundred ResultHandle fields, each created from handles assigned
 * before it, so the order of assignment is the order of dependency. Many handles are wrapped in
 * Tasks.memoize. Others are grouped into HandleSet instances, each made from an element list and a
 * collection list, and those sets then feed LoaderFactory, SetTasks or another factory. The build
 * and provide methods run after construction and only call get() on finished handles, casting each
 * value to the type its consumer needs. buildRuntime also reads raw values from requestParams,
 * contextHolder and adapterFactory and null-checks several of them.
 */
package app.media;

import adapter.AdapterFactory;
import android.content.Context;
import events.EventHub;
import metrics.MetricsSink;
import network.NetworkFactory;
import runtime.RuntimeBase;
import timing.TimerTasks;
import wiring.RuntimeFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Dependency graph component: wires its providers in the constructor and builds the
 * exposed objects from them.
 */
public final class RuntimeComponent extends ComponentBase {

  /**
   * The constructor reads many sources from here (coreSource, threadSource, networkSource,
   * trackSource and others). buildRuntime reads the audio, output and signal-config sources from
   * it.
   */
  public final AppContext appConfig;
  /**
   * Supplies settingsProvider, sizeProvider, dataBridge and the many sync handles that fill the
   * HandleSet blocks. buildRuntime also reads its configHolder, frameworkSource, requestRunner and
   * dataSource.
   */
  public final AppOpenAdComponent appOpenAdComponent;

  /**
   * Not a constructor argument: it is created inside the constructor with the argument 8, so each
   * RuntimeComponent holds its own instance.
   */
  public final com.google.android.gms.internal.ads.KindState cacheStore;
  /**
   * PrimaryFactory, HandlerFactory, ListenerFactory and UploaderFactory read it directly.
   * buildRuntime reads its store, loader, tag and snapshot().
   */
  public final RequestParams requestParams;
  /**
   * Passed to most factories that take a context module. buildRuntime reads environment, settings
   * and listenersFor from it.
   */
  public final ContextModule contextHolder;
  /**
   * Read only in buildRuntime, where version() becomes the runtime's version number.
   */
  public final AdapterFactory adapterFactory;
  public final EventHub eventBus;
  public final MetricsSink metricsSink;

  /**
   * Root of the graph. It is built from requestParams alone and not wrapped in Tasks.memoize, and
   * many later handles take it.
   */
  public final ResultHandle primaryProvider;
  public final ResultHandle runtimeProvider;
  public final ResultHandle registryProvider;
  public final ResultHandle sessionProvider;
  public final ResultHandle networkProvider;
  public final ResultHandle serviceProvider;
  public final ResultHandle storageProvider;
  public final ResultHandle schedulerProvider;
  public final ResultHandle dispatcherProvider;
  public final ResultHandle loaderProvider;
  public final ResultHandle pipelineProvider;
  public final ResultHandle signalProvider;
  public final ResultHandle scopeProvider;
  public final ResultHandle tokenProvider;
  public final ResultHandle handlerProvider;
  public final ResultHandle listenerProvider;
  public final ResultHandle timerProvider;
  public final ResultHandle observerProvider;
  public final ResultHandle dataProvider;
  public final ResultHandle routerProvider;
  public final ResultHandle authProvider;
  public final ResultHandle sessionStoreProvider;
  public final ResultHandle engineProvider;
  public final ResultHandle workerProvider;
  public final ResultHandle queueProvider;
  public final ResultHandle bridgeProvider;
  public final ResultHandle stateProvider;
  public final ResultHandle binderProvider;
  public final ResultHandle pollerProvider;
  public final ResultHandle throttleProvider;
  public final ResultHandle mapperProvider;
  public final ResultHandle mapProvider;
  public final ResultHandle resolverProvider;
  public final ResultHandle wrapperProvider;
  public final ResultHandle adapterProvider;
  public final ResultHandle recoveryProvider;
  /**
   * Wrapped in Tasks.memoize and shared by bindingProvider, emitterProvider and limitProvider. All
   * three pass contextHolder alongside it and 1 as the last argument.
   */
  public final ResultHandle factoryBinding;
  public final ResultHandle bindingProvider;
  public final ResultHandle listProvider;
  public final ResultHandle reporterProvider;
  public final ResultHandle uploaderProvider;
  public final ResultHandle exporterProvider;
  public final ResultHandle decoderProvider;
  public final ResultHandle encoderProvider;
  public final ResultHandle codecProvider;
  public final ResultHandle validatorProvider;
  public final ResultHandle converterProvider;
  public final ResultHandle setProvider;
  public final ResultHandle ruleProvider;
  public final ResultHandle filterProvider;
  public final ResultHandle sorterProvider;
  public final ResultHandle groupProvider;
  public final ResultHandle batchProvider;
  public final ResultHandle tracerProvider;
  public final ResultHandle collectorProvider;
  public final ResultHandle coreProvider;
  public final ResultHandle hostProvider;
  public final ResultHandle linkProvider;
  public final ResultHandle holderProvider;
  public final ResultHandle keyProvider;
  public final ResultHandle valueProvider;
  public final ResultHandle nodeProvider;
  public final ResultHandle statusProvider;
  public final ResultHandle pluginProvider;
  public final ResultHandle hookProvider;
  public final ResultHandle emitterProvider;
  public final ResultHandle dispatchProvider;
  public final ResultHandle featureProvider;
  public final ResultHandle capabilityProvider;
  public final ResultHandle profileProvider;
  public final ResultHandle policyProvider;
  public final ResultHandle quotaProvider;
  public final ResultHandle limitProvider;
  public final ResultHandle ruleSetProvider;
  public final ResultHandle settingsProvider;
  public final ResultHandle extrasProvider;
  public final ResultHandle optionsProvider;
  public final ResultHandle localeProvider;
  public final ResultHandle themeProvider;
  public final ResultHandle formatProvider;
  public final ResultHandle renderProvider;
  public final ResultHandle printProvider;
  public final ResultHandle shareProvider;
  public final ResultHandle exportProvider;
  public final ResultHandle sourceProvider;
  public final ResultHandle targetProvider;
  public final ResultHandle routeProvider;
  public final ResultHandle fallbackProvider;
  public final ResultHandle retryProvider;
  public final ResultHandle delayProvider;
  public final ResultHandle backoffProvider;
  public final ResultHandle jobProvider;
  public final ResultHandle taskProvider;
  public final ResultHandle stepProvider;
  public final ResultHandle chainProvider;
  public final ResultHandle hookChainProvider;
  public final ResultHandle installerProvider;
  public final ResultHandle observerBinding;
  /**
   * A HandleSet whose only reader here is lifecycleProvider, through SetTasks.of.
   */
  public final ResultHandle observerSet;
  public final ResultHandle lifecycleProvider;
  public final ResultHandle rootProvider;
  public final ResultHandle tickProvider;
  public final ResultHandle tickWrapper;
  public final ResultHandle tickBinding;
  public final ResultHandle tickSet;
  public final ResultHandle tickProviderSet;
  /**
   * Combines settingsProvider with tickProviderSet, so both must exist before it is built.
   */
  public final ResultHandle finalProvider;

  /**
   * No get() call appears in this constructor. It only creates handles and wires them together,
   * and the methods below are the first place values are requested.
   */
  public RuntimeComponent(
      AppContext appConfig,
      AppOpenAdComponent appOpenAdComponent,
      RequestParams requestParams,
      ContextModule contextHolder,
      AdapterFactory adapterFactory) {
    // Both are stored before any handle is built. The constructor reads them through the
    // parameters and also through this, for example this.appConfig.mediaHub in dataProvider.
    this.appConfig = appConfig;
    this.appOpenAdComponent = appOpenAdComponent;
    // One cache instance is created per component and passed to registryProvider, pluginProvider
    // and policyProvider, so all three share it.
    this.cacheStore = new com.google.android.gms.internal.ads.KindState(8);
    this.requestParams = requestParams;
    this.contextHolder = contextHolder;
    this.adapterFactory = adapterFactory;
    // eventBus and metricsSink reach the graph only through installerProvider and
    // hookChainProvider.
    this.eventBus = new EventHub(8);
    this.metricsSink = new MetricsSink(5);

    // Assignment order is dependency order. Every provider field is final, and reading one through
    // this before it is assigned does not compile. A line can only move below everything it reads,
    // and primaryProvider must stay first because many later factories take it.
    this.primaryProvider = new PrimaryFactory(requestParams);
    // RuntimeFactory also builds serviceProvider, schedulerProvider and chainProvider. The four
    // differ in their inputs and in the final number: 18, 5, 3 and 19.
    this.runtimeProvider = Tasks.memoize(new RuntimeFactory(appOpenAdComponent.settingsProvider, this.primaryProvider, appConfig.dataHub, 18));
    // Takes the component's cacheStore plus runtimeProvider, so runtimeProvider must be assigned
    // first. pluginProvider later receives the same two handles.
    this.registryProvider = Tasks.memoize(new RegistryFactory(cacheStore, this.runtimeProvider, 1));
    // Reads only appConfig.clockSource. schedulerProvider and dispatcherProvider are the handles
    // built on it.
    this.sessionProvider = SessionTasks.of(appConfig.clockSource, 15);
    // Depends on primaryProvider alone. serviceProvider and the three ExecutorPairTasks handles
    // loaderProvider, recoveryProvider and jobProvider read it.
    this.networkProvider = Tasks.memoize(new NetworkFactory(this.primaryProvider, 16));
    this.serviceProvider = Tasks.memoize(new RuntimeFactory(appConfig.configSource, this.networkProvider, ServiceDefaults.instance, 5));
    // StorageTasks.of also builds tokenProvider, valueProvider, quotaProvider and sourceProvider.
    // Here it takes coreSource and serviceProvider, so serviceProvider comes first.
    this.storageProvider = StorageTasks.of(appConfig.coreSource, this.serviceProvider, 0);
    this.schedulerProvider = Tasks.memoize(new RuntimeFactory(this.serviceProvider, this.sessionProvider, SchedulerDefaults.instance, 3));
    // Reads sessionProvider, storageProvider and schedulerProvider, so it follows all three.
    // loaderProvider, recoveryProvider, jobProvider and rootProvider read it in turn.
    this.dispatcherProvider = Tasks.memoize(new DispatcherFactory(this.sessionProvider, this.storageProvider, appConfig.threadSource, this.schedulerProvider, appConfig.retrySource, 0));
    // loaderProvider, recoveryProvider and jobProvider all pair dispatcherProvider with
    // networkProvider and differ only in the last argument.
    this.loaderProvider = ExecutorPairTasks.of(dispatcherProvider, ExecutorDefaults.instance, this.networkProvider, 6);
    {
      // n counts elements plus collections. 1 + 3 sizes one element (registryProvider) and three
      // collections (syncSource, syncStore, loaderProvider). The capacities are only initial
      // sizes: a mismatch costs growth, not correctness, but keep the split in step with the adds.
      int n = 1 + 3;
      // After the adds, elements holds [registryProvider] and collections holds [syncSource,
      // syncStore, loaderProvider], in that order, because each list keeps its own add order even
      // though the adds interleave.
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = appOpenAdComponent.syncSource;
      ResultHandle syncB = appOpenAdComponent.syncStore;
      collections.add(syncA);
      collections.add(syncB);
      elements.add(this.registryProvider);
      ResultHandle syncC = this.loaderProvider;
      collections.add(syncC);
      // The field is typed ResultHandle, which is why every later reader that needs the HandleSet
      // casts it back.
      this.pipelineProvider = new HandleSet(elements, collections);
      // The cast holds only because pipelineProvider was assigned a HandleSet just above.
      // Assigning anything else there makes it throw ClassCastException.
      this.signalProvider = LoaderFactory.createRetryingLoader((HandleSet) this.pipelineProvider, 25);
    }

    // scopeProvider feeds tokenProvider, throttleProvider, mapperProvider, sorterProvider,
    // valueProvider, quotaProvider and printProvider, so it is built before all of them.
    this.scopeProvider = Tasks.memoize(ScopeFactory.instance);
    // valueProvider and quotaProvider are built from the same two inputs, with 5 and 4 in place of
    // 3. tokenProvider itself becomes an element of setProvider.
    this.tokenProvider = StorageTasks.of(this.scopeProvider, appConfig.threadSource, 3);

    // handlerProvider and listenerProvider come from requestParams alone, without Tasks.memoize.
    // handlerProvider feeds engineProvider, stateProvider and binderProvider.
    this.handlerProvider = new HandlerFactory(this.requestParams);
    this.listenerProvider = new ListenerFactory(this.requestParams);
    // Only dataProvider reads this handle. TimerTasks.of also builds tickProvider, from
    // signalProvider with 12.
    this.timerProvider = TimerTasks.of(appConfig.coreSource, 25);
    // Read by dataProvider and again by rootProvider.
    this.observerProvider = Tasks.memoize(ObserverFactory.instance);
    // Needs timerProvider and observerProvider above it. routerProvider and rootProvider read it.
    this.dataProvider = Tasks.memoize(new DataFactory(appConfig.coreSource, appConfig.localeSource, this.timerProvider, this.observerProvider, ExecutorDefaults.instance, this.appConfig.mediaHub, appConfig.networkSource, 0));
    // Reads listenerProvider and dataProvider and is itself an input of engineProvider, so these
    // three keep this relative order.
    this.routerProvider = Tasks.memoize(new RouterFactory(appConfig.trackSource, appConfig.zoneSource, this.primaryProvider, this.listenerProvider, this.dataProvider, appOpenAdComponent.sizeProvider, 10));

    // authProvider and sessionStoreProvider depend only on contextHolder. engineProvider reads
    // both, and factoryBinding also reads sessionStoreProvider.
    this.authProvider = new AuthFactory(this.contextHolder);
    this.sessionStoreProvider = new SessionStoreFactory(this.contextHolder);
    // engineProvider also feeds workerProvider, adapterProvider, tracerProvider, hookProvider and
    // shareProvider.
    this.engineProvider = Tasks.memoize(new EngineFactory(appConfig.coreSource, ExecutorDefaults.instance, appConfig.threadSource, appConfig.networkSource, this.handlerProvider, this.primaryProvider, appOpenAdComponent.timerSource, this.routerProvider, this.authProvider, this.sessionStoreProvider, appConfig.webSource, appOpenAdComponent.sensorSource, appConfig.windowSource, appOpenAdComponent.sizeProvider, appOpenAdComponent.syncWriter));
    // Not memoized, and an element of setProvider. ZipTask also builds queueProvider, which is
    // memoized, and wrapperProvider.
    this.workerProvider = new ZipTask(this.engineProvider, ExecutorDefaults.instance, 3);
    this.queueProvider = Tasks.memoize(new ZipTask(this.primaryProvider, appConfig.jobSource, 1));
    // Reads queueProvider from the line above, so the two cannot swap.
    this.bridgeProvider = new BridgeFactory(this.queueProvider, ExecutorDefaults.instance, 6);
    // stateProvider and binderProvider reuse RouterFactory and DataFactory with different inputs
    // from routerProvider and dataProvider. Both share coreSource, vendorSource, handlerProvider,
    // primaryProvider and trackSource.
    this.stateProvider = Tasks.memoize(new RouterFactory(appConfig.coreSource, appConfig.vendorSource, appConfig.audioSource, this.handlerProvider, this.primaryProvider, appConfig.trackSource, 3));
    this.binderProvider = Tasks.memoize(new DataFactory(appConfig.coreSource, appConfig.vendorSource, this.handlerProvider, this.primaryProvider, appConfig.trackSource, appConfig.outputSource, appOpenAdComponent.fallbackTask, 4));
    // The stateProvider/binderProvider pair is reused by filterProvider, localeProvider and
    // retryProvider, each with its own last argument.
    this.pollerProvider = ExecutorPairTasks.of(this.stateProvider, ExecutorDefaults.instance, binderProvider, 16);
    // Becomes an element of listProvider.
    this.throttleProvider = MediaTasks.combine(this.scopeProvider, appConfig.threadSource, 5);
    // Same inputs as throttleProvider except the last argument, yet it is a separate handle.
    this.mapperProvider = MediaTasks.combine(this.scopeProvider, appConfig.threadSource, 6);
    {
      // 1 + 1: one element (mapperProvider) and one collection (syncHandler).
      int n = 1 + 1;
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = appOpenAdComponent.syncHandler;
      collections.add(syncA);
      elements.add(this.mapperProvider);
      // resolverProvider takes mapProvider as a plain ResultHandle, so unlike the sets passed to
      // LoaderFactory or SetTasks, no cast follows this block.
      this.mapProvider = new HandleSet(elements, collections);
    }
    // Chain mapProvider → resolverProvider → wrapperProvider. wrapperProvider then becomes an
    // element of listProvider.
    this.resolverProvider = Tasks.memoize(new BridgeFactory(this.mapProvider, this.primaryProvider, 7));
    this.wrapperProvider = new ZipTask(this.resolverProvider, ExecutorDefaults.instance, 2);
    // Same BridgeFactory class as bridgeProvider, but built on engineProvider with 2, where
    // bridgeProvider uses queueProvider with 6.
    this.adapterProvider = new BridgeFactory(this.engineProvider, ExecutorDefaults.instance, 2);
    // Goes into the collections list of listProvider, while the other ExecutorPairTasks handle
    // there, pollerProvider, is an element.
    this.recoveryProvider = ExecutorPairTasks.of(this.dispatcherProvider, ExecutorDefaults.instance, this.networkProvider, 4);
    // Reads sessionStoreProvider and primaryProvider and must follow both. It is wrapped in
    // Tasks.memoize, and three later factories reuse it.
    this.factoryBinding = Tasks.memoize(new DispatcherFactory(appConfig.coreSource, this.sessionStoreProvider, this.primaryProvider, appConfig.configSource, FactoryDefaults.instance, 2));
    // Last element added to listProvider's elements list.
    this.bindingProvider = new BindingFactory(this.contextHolder, this.factoryBinding, 1);
    {
      // 7 + 3: seven elements (syncRecorder, syncList, pollerProvider, throttleProvider,
      // wrapperProvider, adapterProvider, bindingProvider) and three collections (syncRunner,
      // syncState, recoveryProvider).
      int n = 7 + 3;
      // Both capacities come from n: n - 3 = 7 for elements and n - 7 = 3 for collections,
      // matching the seven and three adds below.
      List<ResultHandle> elements = new ArrayList<>(n - 3);
      List<ResultHandle> collections = new ArrayList<>(n - 7);
      ResultHandle syncA = appOpenAdComponent.syncRecorder;
      ResultHandle syncB = appOpenAdComponent.syncList;
      elements.add(syncA);
      elements.add(syncB);
      ResultHandle syncC = appOpenAdComponent.syncRunner;
      ResultHandle syncD = appOpenAdComponent.syncState;
      collections.add(syncC);
      collections.add(syncD);
      elements.add(this.pollerProvider);
      elements.add(this.throttleProvider);
      elements.add(this.wrapperProvider);
      elements.add(this.adapterProvider);
      ResultHandle syncE = this.recoveryProvider;
      collections.add(syncE);
      elements.add(this.bindingProvider);
      // Typed as ResultHandle like the other sets, so reporterProvider casts it back to HandleSet.
      this.listProvider = new HandleSet(elements, collections);
    }
    // exporterProvider below reads reporterProvider, which wraps listProvider, so this chain keeps
    // its order.
    this.reporterProvider = LoaderFactory.createRetryingLoader((HandleSet) this.listProvider, 24);
    // Built from requestParams alone. Only exporterProvider reads it.
    this.uploaderProvider = new UploaderFactory(this.requestParams);
    // exporterProvider is reused by decoderProvider, themeProvider, exportProvider and
    // taskProvider. buildRuntime also derives its listener set from its value.
    this.exporterProvider = Tasks.memoize(new DispatcherFactory(this.reporterProvider, this.primaryProvider, appConfig.networkSource, ExecutorDefaults.instance, this.uploaderProvider, 1));
    // decoderProvider goes into setProvider's collections, which is why the setProvider block sits
    // below exporterProvider.
    this.decoderProvider = new BindingFactory(this.contextHolder, this.exporterProvider, 2);
    // encoderProvider and codecProvider exist to feed validatorProvider. Its value reaches
    // converterProvider and buildRuntime's listener set.
    this.encoderProvider = new EncoderFactory(this.contextHolder, appConfig.coreSource, appOpenAdComponent.dataBridge);
    this.codecProvider = new CodecFactory(this.contextHolder);
    this.validatorProvider = Tasks.memoize(new DispatcherFactory(this.encoderProvider, appConfig.coreSource, appConfig.jsonSource, this.codecProvider, FactoryDefaults.instance, 3));
    // Last element added to setProvider, after tokenProvider, workerProvider and bridgeProvider.
    this.converterProvider = new ConverterFactory(this.contextHolder, this.validatorProvider, ExecutorDefaults.instance);
    {
      // 5 + 3: elements syncFeed, tokenProvider, workerProvider, bridgeProvider,
      // converterProvider; collections syncHub, syncQueue, decoderProvider.
      int n = 5 + 3;
      // n - 3 = 5 sizes elements and n - 5 = 3 sizes collections. The adds interleave, but each
      // list ends with its own order.
      List<ResultHandle> elements = new ArrayList<>(n - 3);
      List<ResultHandle> collections = new ArrayList<>(n - 5);
      ResultHandle syncA = appOpenAdComponent.syncFeed;
      elements.add(syncA);
      ResultHandle syncB = appOpenAdComponent.syncHub;
      ResultHandle syncC = appOpenAdComponent.syncQueue;
      collections.add(syncB);
      collections.add(syncC);
      elements.add(this.tokenProvider);
      elements.add(this.workerProvider);
      elements.add(this.bridgeProvider);
      ResultHandle syncD = this.decoderProvider;
      collections.add(syncD);
      elements.add(this.converterProvider);
      this.setProvider = new HandleSet(elements, collections);
    }
    // ruleProvider is read again by profileProvider and rootProvider, so setProvider's contents
    // reach both.
    this.ruleProvider = LoaderFactory.createRetryingLoader((HandleSet) this.setProvider, 26);
    // The second handle from the stateProvider/binderProvider pair, with 15. It becomes an element
    // of collectorProvider.
    this.filterProvider = ExecutorPairTasks.of(this.stateProvider, ExecutorDefaults.instance, this.binderProvider, 15);
    // Same scopeProvider and threadSource inputs as tokenProvider, but built by SorterTasks with
    // 4.
    this.sorterProvider = SorterTasks.of(this.scopeProvider, appConfig.threadSource, 4);
    // Chain groupProvider → batchProvider. batchProvider lands in collectorProvider's collections,
    // not its elements.
    this.groupProvider = MediaTasks.combine(appConfig.nodeSource, this.appOpenAdComponent.dataBridge, 4);
    this.batchProvider = BatchTasks.of(this.groupProvider, ExecutorDefaults.instance, 6);
    // TracerFactory also builds hookProvider, from engineProvider with 3, and printProvider, from
    // scopeProvider and threadSource with 4.
    this.tracerProvider = new TracerFactory(this.engineProvider, ExecutorDefaults.instance, 2);
    {
      // 5 + 3: elements syncCache, syncBuffer, filterProvider, sorterProvider, tracerProvider;
      // collections syncChannel, syncTracker, batchProvider.
      int n = 5 + 3;
      List<ResultHandle> elements = new ArrayList<>(n - 3);
      List<ResultHandle> collections = new ArrayList<>(n - 5);
      ResultHandle syncA = appOpenAdComponent.syncCache;
      ResultHandle syncB = appOpenAdComponent.syncBuffer;
      elements.add(syncA);
      elements.add(syncB);
      ResultHandle syncC = appOpenAdComponent.syncChannel;
      ResultHandle syncD = appOpenAdComponent.syncTracker;
      collections.add(syncC);
      collections.add(syncD);
      elements.add(this.filterProvider);
      elements.add(this.sorterProvider);
      ResultHandle syncE = this.batchProvider;
      collections.add(syncE);
      elements.add(this.tracerProvider);
      this.collectorProvider = new HandleSet(elements, collections);
    }
    // Both registries and rootProvider read coreProvider, so everything in collectorProvider
    // reaches them.
    this.coreProvider = LoaderFactory.createRetryingLoader((HandleSet) this.collectorProvider, 23);

    // Starts the chain hostProvider → linkProvider → holderProvider → keyProvider. Each step reads
    // the one before it.
    this.hostProvider = MediaTasks.combine(
        this.primaryProvider, appConfig.zoneSource, 7);
    this.linkProvider = new BridgeFactory(this.hostProvider, ExecutorDefaults.instance, 1);
    {
      int n = 1 + 1;
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = appOpenAdComponent.syncMeter;
      collections.add(syncA);
      elements.add(this.linkProvider);
      this.holderProvider = new HandleSet(elements, collections);
    }
    // SetTasks.of takes a HandleSet, hence the cast. It holds because holderProvider was just
    // assigned one. The same applies to each SetTasks call below.
    this.keyProvider = SetTasks.of((HandleSet) this.holderProvider, 8);
    // Starts the chain valueProvider → nodeProvider → statusProvider. The registries and
    // rootProvider read statusProvider.
    this.valueProvider = StorageTasks.of(this.scopeProvider, appConfig.threadSource, 5);
    {
      int n = 1 + 1;
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = appOpenAdComponent.syncProbe;
      collections.add(syncA);
      elements.add(this.valueProvider);
      this.nodeProvider = new HandleSet(elements, collections);
    }
    this.statusProvider = SetTasks.of((HandleSet) this.nodeProvider, 7);
    // Shares cacheStore and runtimeProvider with registryProvider, so the two read the same cache
    // instance. It becomes an element of featureProvider.
    this.pluginProvider = Tasks.memoize(new PluginFactory(this.cacheStore, this.runtimeProvider));
    this.hookProvider = new TracerFactory(this.engineProvider, ExecutorDefaults.instance, 3);
    // Same contextHolder and factoryBinding inputs as bindingProvider and limitProvider, with 1 as
    // the last argument.
    this.emitterProvider = new EmitterFactory(
        this.contextHolder, this.factoryBinding, 1);
    // DispatchTaskFactory also builds hookChainProvider. There metricsSink takes contextHolder's
    // place, and flowSource takes dataBridge's.
    this.dispatchProvider = new DispatchTaskFactory(
        this.contextHolder,
        appOpenAdComponent.settingsProvider,
        appConfig.configSource,
        this.primaryProvider,
        appOpenAdComponent.dataBridge);
    {
      // 8 + 4: eight elements (syncLogger, syncFeedList, syncCounter, syncBackoff, pluginProvider,
      // hookProvider, emitterProvider, dispatchProvider) and four collections (syncSink,
      // syncTimer, syncFlag, syncRetry).
      int n = 8 + 4;
      // n - 4 = 8 sizes elements and n - 8 = 4 sizes collections. Elements end as syncLogger,
      // syncFeedList, syncCounter, syncBackoff, pluginProvider, hookProvider, emitterProvider,
      // dispatchProvider. Collections end as syncSink, syncTimer, syncFlag, syncRetry.
      List<ResultHandle> elements = new ArrayList<>(n - 4);
      List<ResultHandle> collections = new ArrayList<>(n - 8);
      ResultHandle syncA = appOpenAdComponent.syncLogger;
      elements.add(syncA);
      ResultHandle syncB = appOpenAdComponent.syncSink;
      collections.add(syncB);
      elements.add(appOpenAdComponent.syncFeedList);
      elements.add(appOpenAdComponent.syncCounter);
      ResultHandle syncC = appOpenAdComponent.syncTimer;
      ResultHandle syncD = appOpenAdComponent.syncFlag;
      ResultHandle syncE = appOpenAdComponent.syncRetry;
      collections.add(syncC);
      collections.add(syncD);
      collections.add(syncE);
      elements.add(appOpenAdComponent.syncBackoff);
      elements.add(this.pluginProvider);
      elements.add(this.hookProvider);
      elements.add(this.emitterProvider);
      ResultHandle syncF = this.dispatchProvider;
      elements.add(syncF);
      this.featureProvider = new HandleSet(elements, collections);
    }
    // Read by both registries and by buildRuntime.
    this.capabilityProvider = LoaderFactory.createRetryingLoader((HandleSet) this.featureProvider, 27);

    // profileProvider reads ruleProvider, so it cannot move above that assignment.
    this.profileProvider = SessionTasks.of(ruleProvider, 19);
    // Same class and cacheStore as registryProvider, but built on profileProvider with 0 and not
    // wrapped in Tasks.memoize.
    this.policyProvider = new RegistryFactory(cacheStore, profileProvider, 0);
    this.quotaProvider = StorageTasks.of(this.scopeProvider, appConfig.threadSource, 4);
    // Third LimitFactory-style use of factoryBinding. It becomes an element of ruleSetProvider.
    this.limitProvider = new LimitFactory(
        this.contextHolder, this.factoryBinding, 1);
    {
      int n = 1 + 1;
      // Capacity 3 is written out to match the three elements added. n sizes only the single
      // collection.
      List<ResultHandle> elements = new ArrayList<>(3);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = appOpenAdComponent.syncHolder;
      collections.add(syncA);
      elements.add(this.policyProvider);
      elements.add(this.quotaProvider);
      elements.add(this.limitProvider);
      this.ruleSetProvider = new HandleSet(elements, collections);
    }
    // Read by both registries, rootProvider and finalProvider, so ruleSetProvider's three elements
    // reach all of them.
    this.settingsProvider = SetTasks.of((HandleSet) this.ruleSetProvider, 0);
    {
      int n = 0 + 1;
      // Collections.emptyList() is immutable. To add an element here, replace it with an
      // ArrayList, or add throws UnsupportedOperationException.
      List<ResultHandle> elements = Collections.emptyList();
      // n = 0 + 1 = 1 sizes collections for its single entry, syncToken.
      List<ResultHandle> collections = new ArrayList<>(n);
      ResultHandle syncA = appOpenAdComponent.syncToken;
      collections.add(syncA);
      this.extrasProvider = new HandleSet(elements, collections);
    }
    // OptionsFactory takes extrasProvider without a cast. Both registries read optionsProvider.
    this.optionsProvider = Tasks.memoize(new OptionsFactory(extrasProvider));
    // Third use of the stateProvider/binderProvider pair, with 14. It becomes formatProvider's
    // only element.
    this.localeProvider = ExecutorPairTasks.of(this.stateProvider, ExecutorDefaults.instance, this.binderProvider, 14);
    // Built on exporterProvider with 0. It becomes formatProvider's only collection.
    this.themeProvider = new ThemeFactory(
        this.contextHolder, this.exporterProvider, 0);
    {
      int n = 1 + 1;
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      elements.add(this.localeProvider);
      ResultHandle syncA = this.themeProvider;
      collections.add(syncA);
      this.formatProvider = new HandleSet(elements, collections);
    }
    // Both registries read renderProvider as their Renderer argument.
    this.renderProvider = SetTasks.of((HandleSet) this.formatProvider, 2);

    // Memoized, unlike hookProvider and tracerProvider, which come from the same TracerFactory. It
    // becomes the first element of routeProvider.
    this.printProvider = Tasks.memoize(new TracerFactory(this.scopeProvider, this.appConfig.threadSource, 4));
    this.shareProvider = new ShareFactory(this.engineProvider, ExecutorDefaults.instance, 3);
    this.exportProvider = new BindingFactory(
        this.contextHolder, this.exporterProvider, 0);
    // Reads appOpenAdComponent.sizeProvider with 22. targetProvider, tickBinding and
    // buildRuntime's listener set all read sourceProvider.
    this.sourceProvider = StorageTasks.of(
        appConfig.coreSource,
        appOpenAdComponent.sizeProvider,
        22);
    this.targetProvider = new EmitterFactory(
        this.contextHolder, this.sourceProvider, 0);
    {
      // 2 + 3 yields three elements (printProvider, shareProvider, targetProvider) and two
      // collections (syncMarker, exportProvider). The subtractions pair the opposite way to the
      // other blocks, which is what gives 3 and 2.
      int n = 2 + 3;
      List<ResultHandle> elements = new ArrayList<>(n - 2);
      List<ResultHandle> collections = new ArrayList<>(n - 3);
      ResultHandle syncA = appOpenAdComponent.syncMarker;
      collections.add(syncA);
      elements.add(this.printProvider);
      elements.add(this.shareProvider);
      ResultHandle syncB = this.exportProvider;
      collections.add(syncB);
      elements.add(this.targetProvider);
      this.routeProvider = new HandleSet(elements, collections);
    }
    // Takes routeProvider uncast. backoffProvider then joins fallbackProvider with delayProvider.
    this.fallbackProvider = new FallbackFactory(routeProvider);
    this.retryProvider = ExecutorPairTasks.of(this.stateProvider, ExecutorDefaults.instance, this.binderProvider, 13);
    {
      List<ResultHandle> elements = new ArrayList<>(1);
      // Here the collections side is the immutable empty list. retryProvider is the only handle
      // and goes in as an element.
      List<ResultHandle> collections = Collections.emptyList();
      ResultHandle syncA = this.retryProvider;
      elements.add(syncA);
      this.delayProvider = new HandleSet(elements, collections);
    }
    // Needs fallbackProvider and delayProvider above it. Both registries and buildRuntime read its
    // value.
    this.backoffProvider = Tasks.memoize(new BackoffFactory(
        fallbackProvider, delayProvider, ExecutorDefaults.instance, appConfig.networkSource, 6));
    // Third ExecutorPairTasks handle built on dispatcherProvider and networkProvider, with 7. It
    // goes into stepProvider's collections.
    this.jobProvider = ExecutorPairTasks.of(this.dispatcherProvider, ExecutorDefaults.instance, this.networkProvider, 7);
    // Built on exporterProvider with 2. It is the last collection of stepProvider.
    this.taskProvider = new EmitterFactory(
        this.contextHolder, this.exporterProvider, 2);
    {
      // 0 + 3: no elements and three collections (syncOrigin, jobProvider, taskProvider).
      int n = 0 + 3;
      List<ResultHandle> elements = Collections.emptyList();
      List<ResultHandle> collections = new ArrayList<>(n);
      ResultHandle syncA = appOpenAdComponent.syncOrigin;
      ResultHandle syncB = this.jobProvider;
      ResultHandle syncC = this.taskProvider;
      collections.add(syncA);
      collections.add(syncB);
      collections.add(syncC);
      this.stepProvider = new HandleSet(elements, collections);
    }
    // chainProvider takes stepProvider, so the stepProvider block must come first.
    this.chainProvider = Tasks.memoize(new RuntimeFactory(appOpenAdComponent.settingsProvider, this.stepProvider, this.primaryProvider, 19));
    // The only place metricsSink enters the graph. rootProvider and installerProvider both read
    // this handle.
    this.hookChainProvider = Tasks.memoize(new DispatchTaskFactory(this.metricsSink, appOpenAdComponent.settingsProvider, appConfig.configSource, this.primaryProvider, appConfig.flowSource));
    // installerProvider reads hookChainProvider, and rootProvider reads both.
    this.installerProvider = Tasks.memoize(new ConverterFactory(this.eventBus, appOpenAdComponent.settingsProvider, this.hookChainProvider));
    // Takes appConfig.threadSource directly where the other LimitFactory uses take a provider
    // handle.
    this.observerBinding = new LimitFactory(this.contextHolder, appConfig.threadSource, 2);
    {
      int n = 1 + 1;
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = appOpenAdComponent.syncDefault;
      collections.add(syncA);
      elements.add(this.observerBinding);
      this.observerSet = new HandleSet(elements, collections);
    }
    // Read only by rootProvider within this class.
    this.lifecycleProvider = SetTasks.of((HandleSet) this.observerSet, 1);

    // rootProvider takes inputs from nearly every section above. It must stay after coreProvider,
    // settingsProvider, chainProvider, lifecycleProvider and statusProvider are assigned.
    this.rootProvider = Tasks.memoize(new RootFactory(this.coreProvider, this.ruleProvider, appOpenAdComponent.syncIndex, this.settingsProvider, appOpenAdComponent.syncGroup, appConfig.threadSource, this.chainProvider, this.dispatcherProvider, this.installerProvider, this.hookChainProvider, appConfig.webSource, this.lifecycleProvider, appConfig.trackSource, appConfig.zoneSource, appConfig.audioSource, appConfig.outputSource, this.statusProvider, this.dataProvider, this.observerProvider, 1));

    // tickProvider reads signalProvider from the first HandleSet block.
    this.tickProvider = TimerTasks.of(this.signalProvider, 12);
    // tickWrapper becomes tickSet's collection and tickBinding its element, so both precede the
    // tickSet block.
    this.tickWrapper = new TickFactory(this.tickProvider, 10);
    this.tickBinding = new LimitFactory(
        this.contextHolder, this.sourceProvider, 0);
    {
      int n = 1 + 1;
      List<ResultHandle> elements = new ArrayList<>(1);
      List<ResultHandle> collections = new ArrayList<>(n - 1);
      ResultHandle syncA = this.tickWrapper;
      collections.add(syncA);
      elements.add(this.tickBinding);
      this.tickSet = new HandleSet(elements, collections);
    }
    // Combined with settingsProvider in finalProvider on the next line.
    this.tickProviderSet = SetTasks.of((HandleSet) this.tickSet, 6);
    // finalProvider is assigned last. Within this class only provideSettings reads it.
    this.finalProvider = MediaTasks.combine(
        this.settingsProvider, this.tickProviderSet, 8);
  }

  @Override
  public final PrimaryRegistry buildPrimaryRegistry() {
    // get() runs on ten handles in argument order, and each value is cast as it is read. A value
    // of the wrong type fails here with ClassCastException, not during construction. syncGroup
    // comes from appOpenAdComponent rather than from a field of this component.
    return new PrimaryRegistry((CoreSet) coreProvider.get(), (StatusSet) statusProvider.get(), (Reporter) reporterProvider.get(), (Rules) ruleProvider.get(), (Capabilities) capabilityProvider.get(), (GroupSet) appOpenAdComponent.syncGroup.get(), (Settings) settingsProvider.get(), (Options) optionsProvider.get(), (Renderer) renderProvider.get(), (Backoff) backoffProvider.get());
  }

  @Override
  public final SecondaryRegistry buildSecondaryRegistry() {
    // Same ten handles in the same order as buildPrimaryRegistry, with only the constructed class
    // differing. Changing one argument list without the other makes the two registries receive
    // different inputs.
    return new SecondaryRegistry((CoreSet) coreProvider.get(), (StatusSet) statusProvider.get(), (Reporter) reporterProvider.get(), (Rules) ruleProvider.get(), (Capabilities) capabilityProvider.get(), (GroupSet) appOpenAdComponent.syncGroup.get(), (Settings) settingsProvider.get(), (Options) optionsProvider.get(), (Renderer) renderProvider.get(), (Backoff) backoffProvider.get());
  }

  @Override
  public final ComponentRuntime buildRuntime() {
    // A null from requestParams.store, requestParams.loader, listenersFor or ThreadPools.shared
    // fails with a NullPointerException carrying this message before the runtime is built.
    StoreInfo store = Objects.requireNonNull((StoreInfo) requestParams.store, "Cannot return null from a non-@Nullable @Provides method");
    LoaderInfo loader = Objects.requireNonNull((LoaderInfo) requestParams.loader, "Cannot return null from a non-@Nullable @Provides method");
    // These are the same handles that provideTokenStore and the registries read.
    SignalSet signals = (SignalSet) signalProvider.get();
    Capabilities capability = (Capabilities) capabilityProvider.get();
    // Read as a plain field of configHolder rather than through get(). The same configHolder
    // supplies the storage entries below.
    ConfigOutput configOut = appOpenAdComponent.configHolder.configOutput;
    // requestParams.loader is read and null-checked a second time here, separately from loader
    // above.
    RequestBundle requests = new RequestBundle(
        Objects.requireNonNull((LoaderInfo) requestParams.loader, "Cannot return null from a non-@Nullable @Provides method"),
        (String) requestParams.tag,
        (FrameworkInfo) appOpenAdComponent.frameworkSource.get(),
        requestParams.snapshot(),
        (String) appOpenAdComponent.requestRunner.get());
    // scopeProvider's value, the same handle that tokenProvider, sorterProvider and others were
    // built on.
    ScopeState scope = (ScopeState) scopeProvider.get();
    // configHolder entries go in first, then one DataListener built from dataSource and the shared
    // thread pool.
    FrozenSetBuilder storageEntries = new FrozenSetBuilder(2);
    storageEntries.addAll(appOpenAdComponent.configHolder.entries);
    storageEntries.add(new DataListener((DataSource) appOpenAdComponent.dataSource.get(), Objects.requireNonNull(ThreadPools.shared, "Cannot return null from a non-@Nullable @Provides method")));
    // The storage set wraps whatever build() returns from the two-part builder above.
    StorageSet storage = new StorageSet(storageEntries.build());
    // Every null check and cast above runs before this constructor call, so a failure there stops
    // the runtime before any part of it is built.
    RuntimeBase runtimeBase =
        new RuntimeBase(
            store, loader, signals, capability, configOut,
            requests, scope, storage);

    // appOpenAdComponent.settingsProvider must produce an android Context, or this cast throws
    // ClassCastException.
    Context context = (Context) appOpenAdComponent.settingsProvider.get();
    // environment and settings are plain fields of contextHolder, not handle values.
    Environment environment = contextHolder.environment;
    // The runtime's version number comes from this call, not from a handle.
    int version = adapterFactory.version();
    // MediaInfo reads requestParams.store again, under its own null check, separate from the store
    // local above.
    MediaInfo media = new MediaInfo(
        (AudioInfo) appConfig.audioSource.get(),
        Objects.requireNonNull((StoreInfo) requestParams.store, "Cannot return null from a non-@Nullable @Provides method"),
        (OutputInfo) appConfig.outputSource.get());
    ModuleSettings settings = contextHolder.settings;
    // Entries end in this order: the exporter's listener set, then the validator listener, then
    // the source listener.
    FrozenSetBuilder listenerEntries = new FrozenSetBuilder(3);
    Exporter exporter = (Exporter) exporterProvider.get();
    // listenersFor receives exporterProvider's value, so the listener set depends on the same
    // exporter that decoderProvider, themeProvider, exportProvider and taskProvider are built
    // around.
    Set listeners = contextHolder.listenersFor(exporter);
    // Checked before addAll, so a null set fails with this message rather than inside the builder.
    Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    listenerEntries.addAll(listeners);
    // The validator and source listeners follow the exporter's set.
    listenerEntries.add(ContextModule.forValidator((Validator) validatorProvider.get()));
    listenerEntries.add(ContextModule.forSource((SourceInfo) sourceProvider.get()));
    ListenerSet listenerSet = new ListenerSet(listenerEntries.build());
    // The same backoffProvider value type that both registries receive.
    Backoff backoff = (Backoff) backoffProvider.get();
    // Only the options field of the SignalConfig is kept. The rest of that object does not reach
    // the runtime.
    SignalOptions signalOptions = ((SignalConfig) appConfig.signalConfigSource.get()).options;

    // Nine parts, in the order the ComponentRuntime constructor takes them. runtimeBase carries
    // the eight gathered first.
    return new ComponentRuntime(
        runtimeBase,
        context,
        environment,
        version,
        media,
        settings,
        listenerSet,
        backoff,
        signalOptions);
  }

  @Override
  public final Reporter provideAdManager() {
    // The same reporter handle whose value both registries receive.
    return (Reporter) reporterProvider.get();
  }

  @Override
  public final SignalSet provideTokenStore() {
    // The same signalProvider that buildRuntime reads and that feeds tickProvider.
    return (SignalSet) signalProvider.get();
  }

  @Override
  public final ComponentOutput provideSettings() {
    // finalProvider joins settingsProvider with tickProviderSet. Its value is cast to
    // ComponentOutput here, so a different type fails at this call.
    return (ComponentOutput) finalProvider.get();
  }

  @Override
  public final RootService provideConsent() {
    // rootProvider is memoized and reads handles from nearly every section of the constructor. Its
    // value is cast to RootService here.
    return (RootService) rootProvider.get();
  }
}
