/*
 * Assembles the object graph for ad loading and rendering. Each field holds a Provider built from
 * the AppContext's providers, the constructor arguments, and shared singleton dispatchers and
 * runners. Construction runs in two phases: wireProviders first fills every non-final field, then
 * the constructor body builds the final fields, and many of those take the non-final ones as
 * inputs. Providers are grouped into string-keyed maps of signal and renderer providers and into
 * listener sets made by SetProvider and SetBuilder. The two accessors call get on their providers,
 * and the two create methods build child components that share module and this component.
 */
package app.media;

import consent.ConsentModule;
import extras.EventModule;
import extras.ExtrasModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import measurement.MeasurementModule;
import providers.IndexedFactory;
import providers.KeyedFactory;
import signals.SignalSwitchFactory;
import wiring.TripleProviderFactory;
import wiring.WideSwitchFactory;

public final class RenderComponent extends BaseComponent {
  /**
   * Every non-final Provider field from here down to scopeMeasurementProvider is assigned inside
   * wireProviders and nowhere else. Each stays null until that call returns, and the final fields
   * further down read many of them as inputs.
   */
  public Provider stateReaderProvider;

  public Provider measurementSignalProvider;

  public Provider stateWriterProvider;

  public Provider networkStateSignalProvider;

  public Provider stateManagerProvider;

  public Provider schedulerSignalProvider;

  public Provider stateListenerProvider;

  public Provider nativeTaskSignalProvider;

  public Provider stateListenerSetProvider;

  public Provider packageInfoSignalProvider;

  public Provider stateSetProvider;

  public Provider settingsSignalProvider;

  public Provider stateExecutorProvider;

  public Provider nativeTaskSetSignalProvider;

  public Provider measurementNpaSignalProvider;

  public Provider scopeTrackerProvider;

  public Provider inspectorServerDataSignalProvider;

  public Provider trackerSignalProvider;

  public Provider primarySignalMapProvider;

  public Provider contextSignalProvider;

  public Provider scopeSettingsProvider;

  public Provider watcherSignalProvider;

  public Provider cookieSignalProvider;

  public Provider noOpHolderSignalProvider;

  public Provider renderInBrowserSignalProvider;

  public Provider requestIdSignalProvider;

  public Provider contentUrlOptOutSignalProvider;

  public Provider contextDispatcherSignalProvider;

  public Provider contentVerticalOptOutSignalProvider;

  public Provider gmsVersionTaskProvider;

  public Provider measurementConsentSignalProvider;

  public Provider gmsVersionSignalProvider;

  public Provider inspectorGestureSignalProvider;

  public Provider consentStateSignalProvider;

  public Provider testModeSignalProvider;

  public Provider dispatcherContextSignalProvider;

  public Provider privacyConsentSignalProvider;

  public Provider dispatcherSignal6Provider;

  public Provider topicsClientProvider;

  public Provider adIdSignalProvider;

  public Provider topicsSignalProvider;

  public Provider dispatcherSignal5Provider;

  public Provider secondarySignalMapProvider;

  public Provider renderInBrowserStateSignalProvider;

  public Provider signalMapProvider;

  public Provider flagsSignalProvider;

  public Provider omidProvider;

  public Provider keyedPackageInfoProvider;

  public Provider scopeSettingsLoaderProvider;

  public Provider displaySignalProvider;

  public Provider bufferedContentProvider;

  public Provider combinedRequestIdProvider;

  public Provider consentProvider;

  public Provider noOpHolderProvider;

  public Provider scopeValueProvider;

  public Provider sessionBindingProvider;

  public Provider indexedUiProvider;

  public Provider sessionListenerProvider;

  public Provider keyedScopeProvider;

  public Provider cookieDependentProvider;

  public Provider cookieRequestProvider;

  public Provider sequenceTaskProvider;

  public Provider requestParamsProvider;

  public Provider cookieTaskListener26Provider;

  public Provider requestContextProvider;

  public Provider eventBinding1Provider;

  public Provider sequenceProvider;

  public Provider configBinding5Provider;

  public Provider requestSessionProvider;

  public Provider inspectorStateProvider;

  public Provider signalsSourceProvider;

  public Provider inspectorListenerProvider;

  public Provider rendererSourceProvider;

  public Provider settingsWatcherProvider;

  public Provider sourceMapProvider;

  public Provider watchedSettingsProvider;

  public Provider sourceRegistryProvider;

  public Provider stateSettingsProvider;

  public Provider sourceListenerProvider;

  public Provider dispatcherSignal3Provider;

  public Provider entrySetProvider;

  public Provider dispatcherSignalSetProvider;

  public Provider cookieSetProvider;

  public Provider watchedSettingsSignalProvider;

  public Provider singleEntrySetProvider;

  public Provider bufferPoolProvider;

  public Provider keyedSequenceProvider;

  public Provider nativeModuleValueProvider;

  public Provider entryBindingProvider;

  public Provider nativeModuleListenerProvider;

  public Provider cookieEntryListenerProvider;

  public Provider nativeTaskSetProvider;

  public Provider eventSourceProvider;

  public Provider bufferPoolSignalProvider;

  public Provider eventBinding8Provider;

  public Provider requestIdTaskProvider;

  public Provider rootStateProvider;

  public Provider requestIdDependentProvider;

  public Provider stateStoreProvider;

  public Provider scopeMeasurementProvider;

  /**
   * A field initializer runs before the constructor body, so self already refers to this object
   * when the create methods pass it to child components; it is the same reference as this.
   */
  public final RenderComponent self = this;

  /**
   * Assigned before wireProviders runs, because that method reads module.uiThreadProvider and the
   * other module providers through this field; with module still null its first lines would throw
   * NullPointerException.
   */
  public final AppContext module;

  /**
   * Also handed to wireProviders for NativeModuleValueFactory, and read again in the constructor
   * body by NativeModuleFactory, so both native module providers start from the same configuration
   * object.
   */
  public final com.google.android.gms.internal.ads.AdsConfiguration adsConfig;

  /**
   * From here on every field is final, so Java requires each one to be assigned exactly once in
   * the constructor; a new final field needs its own assignment there, after the wireProviders
   * call if it reads a non-final field.
   */
  public final Provider contextListenerProvider;

  public final Provider namedValueProvider;

  public final Provider namedValueSignalProvider;

  public final Provider sequenceSignalProvider;

  public final Provider sdkSettingsSignalProvider;

  public final Provider inspectorSettingsSignalProvider;

  public final Provider versionSignalProvider;

  public final Provider scopeSignalProvider;

  public final Provider flagsDispatcherSignalProvider;

  public final Provider eventLoggerSignalProvider;

  public final Provider contextSnapshotSignalProvider;

  public final Provider clockSignalProvider;

  public final Provider dispatcherSignal1Provider;

  public final Provider contentSettingsSignalProvider;

  public final Provider signalSetProvider;

  public final Provider signalCollectorProvider;

  public final Provider schedulerCacheProvider;

  public final Provider schedulerListener21Provider;

  public final Provider schedulerListenerSetProvider;

  public final Provider schedulerListenerConsumerProvider;

  public final Provider requestBuilderProvider;

  public final Provider requestProvider;

  public final Provider cachedRequestProvider;

  public final Provider requestListenerProvider;

  public final Provider listenerSetProvider;

  public final Provider listenerAggregatorProvider;

  public final Provider scopeConfigProvider;

  public final Provider renderOptionsProvider;

  public final Provider renderConfigProvider;

  public final Provider nativeModuleProvider;

  public final Provider scopeRendererProvider;

  public final Provider configRendererProvider;

  public final Provider recursiveRendererProvider;

  public final Provider recursiveRendererMapProvider;

  public final Provider componentProvider;

  public final Provider thirdPartyRendererConfigProvider;

  public final Provider thirdPartyRendererProvider;

  public final Provider rtbRendererConfigProvider;

  public final Provider rtbRendererSettingsProvider;

  public final Provider rtbRendererProvider;

  public final Provider rendererMapProvider;

  public final Provider contextRenderProvider;

  public final Provider lazyRenderTaskProvider;

  public final Provider renderViewportProvider;

  public final Provider nativeConfigSignalProvider;

  public final Provider renderSessionProvider;

  public final Provider renderStateProvider;

  public final Provider renderTaskProvider;

  public final Provider firstPartyRendererProvider;

  public final Provider firstPartyRendererWrapperProvider;

  public final Provider firstPartyRendererLoaderProvider;

  public final Provider firstPartyRendererEntryProvider;

  public final Provider firstPartyRendererMapProvider;

  public final Provider nativeRendererProvider;

  public final Provider rendererRegistryProvider;

  public final Provider rendererSelectorProvider;

  public final Provider renderPipelineProvider;

  public final Provider measurementBinding1Provider;

  public final Provider sessionRenderListenerProvider;

  public final Provider renderListenerSetProvider;

  public final Provider renderListenerConsumerProvider;

  public final Provider absentValueProvider;

  public final Provider networkContextProvider;

  public final Provider networkConfigProvider;

  public final Provider networkSettingsSwitchProvider;

  public final Provider networkClientProvider;

  public final Provider networkSettingsProvider;

  public final Provider networkRequestProvider;

  public final Provider networkEntryProvider;

  public final Provider networkMapProvider;

  public final Provider measurementSignalBinding1Provider;

  public final Provider sessionDataListenerProvider;

  public final Provider extrasSourceProvider;

  public final Provider extrasProvider;

  public final Provider cookieTaskListener25Provider;

  public final Provider eventBinding4Provider;

  public final Provider configBinding14Provider;

  public final Provider inspectorStateListenerProvider;

  public final Provider identifierSourceProvider;

  public final Provider identifierListenerProvider;

  public final Provider networkListenerSetProvider;

  public final Provider listenerRegistryProvider;

  public final Provider networkLoaderProvider;

  public final Provider cacheStoreProvider;

  public final Provider cacheLoaderProvider;

  public final Provider cacheReaderProvider;

  public final Provider responseStoreProvider;

  public final Provider attributionSwitchProvider;

  public final Provider responseLoaderProvider;

  public final Provider responseReaderProvider;

  public final Provider adRequestCoordinatorProvider;

  public final Provider eventBinding2Provider;

  public final Provider configBinding0Provider;

  public final Provider measurementBinding0Provider;

  public final Provider eventBinding0Provider;

  public final Provider configBinding8Provider;

  public final Provider scopeEventProvider;

  public final Provider measurementSignalBinding0Provider;

  public final Provider sessionBinding10Provider;

  public final Provider eventBinding6Provider;

  public final Provider configBinding4Provider;

  public final Provider measurementValueProvider;

  public final Provider sessionTaskProvider;

  public final Provider eventBinding7Provider;

  public final Provider configBinding7Provider;

  public final Provider configBinding13Provider;

  public final Provider configBinding18Provider;

  public final Provider configBinding16Provider;

  public final Provider measurementSetProvider;

  public final Provider schedulerListener20Provider;

  public final Provider sessionBinding11Provider;

  public final Provider cookieTaskListener27Provider;

  public final Provider eventBinding3Provider;

  public final Provider configBinding9Provider;

  public final Provider configBinding1Provider;

  public final Provider cachedRequestBindingProvider;

  public final Provider eventBinding5Provider;

  public final Provider configBinding15Provider;

  public final Provider eventListenerSetProvider;

  public final Provider eventListenerConsumerProvider;

  public final Provider configBinding2Provider;

  public final Provider configListenerProvider;

  public final Provider configBinding6Provider;

  public final Provider configEventProvider;

  public final Provider configBinding10Provider;

  public final Provider inspectorStateBindingProvider;

  public final Provider configBinding17Provider;

  public final Provider configBinding11Provider;

  public final Provider configListenerSetProvider;

  public final Provider configListenerTransformProvider;

  /**
   * Thirteen arguments, most of them only forwarded. bufferPool feeds bufferPoolProvider,
   * secondaryBufferPool feeds bufferedContentProvider, noOpHolder becomes noOpHolderProvider, and
   * namedValue becomes namedValueProvider. configScope, appScope and the four modules are each
   * wrapped by several factories.
   */
  public RenderComponent(AppContext module, BufferPool bufferPool,
      com.google.android.gms.internal.ads.AdsConfiguration adsConfig, MeasurementModule measurementModule,
      ConsentModule consentModule, ExtrasModule extrasModule, EventModule eventModule,
      ConfigScope configScope, AppScope appScope, BufferPool secondaryBufferPool,
      OptionalModule optionalModule, NoOpHolder noOpHolder, NamedValue namedValue) {
    this.module = module;
    this.adsConfig = adsConfig;
    // Must come before every line below it. Those lines read sequenceProvider, keyedScopeProvider,
    // scopeValueProvider, topicsClientProvider, stateExecutorProvider and other fields that only
    // this call assigns. Moving any statement above it would pass null into the factory it builds.
    wireProviders(bufferPool, adsConfig, measurementModule, consentModule, extrasModule, eventModule,
        configScope, appScope, secondaryBufferPool, null, noOpHolder, namedValue);
    // The same BackgroundDispatchers singleton is used as the dispatcher argument throughout the
    // constructor; wireProviders reads the same static field into its own local.
    Dispatcher dispatcher = BackgroundDispatchers.INSTANCE;
    // This line and the twelve statements after it build the thirteen providers that are later
    // added through signals.providers.add. Each one exists only to become a member of
    // signalSetProvider.
    contextListenerProvider = new PairedSwitchFactory(dispatcher, module.contextProvider, 21);
    // Wraps the namedValue constructor argument so it can be passed where a Provider is expected;
    // namedValueSignalProvider on the next line is its only reader in this class.
    this.namedValueProvider = InstanceProviders.ofNullable(namedValue);
    namedValueSignalProvider = new SingleSwitchFactory(this.namedValueProvider, 2);
    this.sequenceSignalProvider = new DualSwitchFactory(this.sequenceProvider, this.keyedScopeProvider, 18);
    TaskRunner mainRunner = MainTaskRunners.INSTANCE;
    // Like every *SwitchFactory here, the last argument is an integer constant that is passed
    // through as written. The same class is built with different values, for example
    // DualSwitchFactory with 18, 17 and 13, so keep each value unchanged when moving a line.
    this.sdkSettingsSignalProvider = new QuadSwitchFactory(dispatcher, module.sdkSettingsProvider,
        this.scopeValueProvider, mainRunner, 22);
    this.inspectorSettingsSignalProvider =
        new DualSwitchFactory(dispatcher, module.inspectorSettingsProvider, 17);
    this.versionSignalProvider = new HexSwitchFactory(dispatcher, module.executorProvider, mainRunner,
        scopeSettingsProvider, this.scopeValueProvider, module.versionInfoProvider, 7);
    scopeSignalProvider = new PairedSwitchFactory(dispatcher, this.scopeValueProvider, 20);
    this.flagsDispatcherSignalProvider = new QuadSwitchFactory(module.contextProvider,
        module.flagsProvider, module.executorProvider, dispatcher, 21);
    this.eventLoggerSignalProvider =
        new TripleSwitchFactory(dispatcher, this.scopeValueProvider, module.eventLoggerProvider, 9);
    this.contextSnapshotSignalProvider = new UnarySwitchFactory(module.contextProvider, 29);
    this.clockSignalProvider = new QuadSwitchFactory(module.contextProvider, dispatcher,
        this.scopeValueProvider, module.clockProvider, 25);
    // One capacity value reused for the three one-entry maps built later: recursiveRenderers,
    // firstPartyRenderers and networkEntries.
    int singleEntryCapacity = CollectionSizes.mapCapacity(1);
    this.dispatcherSignal1Provider = new SingleSwitchFactory(dispatcher, 1);
    // Reads topicsClientProvider, which wireProviders assigned through its TopicsClientFactory
    // local, so this provider depends on that method having run.
    contentSettingsSignalProvider = new HexSwitchFactory(module.contentSettingsProvider,
        module.contextProvider, dispatcher, module.executorProvider, topicsClientProvider,
        this.scopeValueProvider, 8);
    // 39 individual signal providers and one collection provider
    SetBuilder signals = new SetBuilder(39, 1);
    // dispatcherSignalSetProvider, from wireProviders, is the one collection entry. It is followed
    // by 26 add calls and then 13 providers.add calls, and 26 plus 13 gives the 39 single entries
    // the builder was sized for. Two of the add calls pass module providers directly rather than
    // fields of this class.
    signals.addCollection(dispatcherSignalSetProvider);
    signals.add(watchedSettingsSignalProvider);
    signals.add(this.bufferPoolSignalProvider);
    signals.add(measurementSignalProvider);
    signals.add(networkStateSignalProvider);
    signals.add(schedulerSignalProvider);
    signals.add(nativeTaskSignalProvider);
    signals.add(packageInfoSignalProvider);
    signals.add(settingsSignalProvider);
    signals.add(nativeTaskSetSignalProvider);
    signals.add(trackerSignalProvider);
    signals.add(contextSignalProvider);
    signals.add(watcherSignalProvider);
    signals.add(noOpHolderSignalProvider);
    signals.add(requestIdSignalProvider);
    signals.add(contextDispatcherSignalProvider);
    signals.add(gmsVersionSignalProvider);
    signals.add(consentStateSignalProvider);
    signals.add(module.networkStateProvider);
    signals.add(dispatcherContextSignalProvider);
    signals.add(module.extraSignalProvider);
    signals.add(dispatcherSignal6Provider);
    signals.add(adIdSignalProvider);
    signals.add(dispatcherSignal5Provider);
    signals.add(renderInBrowserStateSignalProvider);
    signals.add(flagsSignalProvider);
    signals.add(displaySignalProvider);
    // From here the thirteen providers built just above go in through providers.add instead of
    // add; keep this count in step with the builder's sizing when adding or removing one.
    signals.providers.add(contextListenerProvider);
    signals.providers.add(namedValueSignalProvider);
    signals.providers.add(this.sequenceSignalProvider);
    signals.providers.add(this.sdkSettingsSignalProvider);
    signals.providers.add(this.inspectorSettingsSignalProvider);
    signals.providers.add(this.versionSignalProvider);
    signals.providers.add(scopeSignalProvider);
    signals.providers.add(this.flagsDispatcherSignalProvider);
    signals.providers.add(this.eventLoggerSignalProvider);
    signals.providers.add(this.contextSnapshotSignalProvider);
    signals.providers.add(this.clockSignalProvider);
    signals.providers.add(this.dispatcherSignal1Provider);
    signals.providers.add(contentSettingsSignalProvider);
    // The finished set is read only by signalCollectorProvider on the next statement, so every
    // signal must be added before build is called here.
    this.signalSetProvider = signals.build();
    // Combines the whole signal set with context, dispatcher, indexedUiProvider and device info;
    // its only consumer is requestBuilderProvider a few lines down.
    this.signalCollectorProvider = new SignalCollectorFactory(module.contextProvider, dispatcher,
        this.signalSetProvider, this.indexedUiProvider, module.deviceInfoProvider);
    // The wrapped scheduler provider is shared by two consumers: schedulerListener21Provider here
    // and schedulerListener20Provider near the end of the constructor.
    this.schedulerCacheProvider = CachingProvider.wrap(new QuadSwitchFactory(module.schedulerProvider,
        module.webViewFactoryProvider, this.scopeValueProvider, this.keyedScopeProvider, 5));
    schedulerListener21Provider = UnaryFactory.create(this.schedulerCacheProvider, 21);
    // The empty list goes in the first SetProvider argument and the single listener in the second.
    // The same layout is used for the event and config listener sets below, while the request and
    // network sets fill both lists.
    List noSchedulerEntries = Collections.emptyList();
    ArrayList schedulerListeners = new ArrayList<>(1);
    schedulerListeners.add(schedulerListener21Provider);
    this.schedulerListenerSetProvider = new SetProvider(noSchedulerEntries, schedulerListeners);
    schedulerListenerConsumerProvider =
        SetConsumerFactory.create((SetProvider) this.schedulerListenerSetProvider, 5);
    // Twelve inputs. All of them except signalCollectorProvider and
    // schedulerListenerConsumerProvider come from wireProviders, which is one reason that call
    // must happen first. The result is also passed later to adRequestCoordinatorProvider.
    this.requestBuilderProvider = new RequestBuilderFactory(stateExecutorProvider, module.clockProvider,
        this.settingsWatcherProvider, requestContextProvider, RenderDispatchers.INSTANCE,
        this.watchedSettingsProvider, this.stateSettingsProvider, module.contentSettingsProvider,
        this.sequenceProvider, this.signalCollectorProvider, this.scopeValueProvider,
        schedulerListenerConsumerProvider);
    // Request chain: RequestFactory feeds cachedRequestProvider, which adds content settings, and
    // that feeds requestListenerProvider, which adds the dispatcher. cachedRequestProvider is
    // reused by cachedRequestBindingProvider near the end.
    this.requestProvider = new factory.RequestFactory(module.contextProvider, this.requestBuilderProvider,
        this.rootStateProvider, stateReaderProvider, module.contentSettingsProvider);
    this.cachedRequestProvider = CachingProvider.wrap(
        new DualSwitchFactory(this.requestProvider, module.contentSettingsProvider, 13));
    this.requestListenerProvider =
        CachingProvider.wrap(new BoundSwitchFactory(this.cachedRequestProvider, dispatcher, 14));
    // Five single listeners and two collections, matching the capacities. The adds are
    // interleaved, but each list keeps its own order: consent, session, cookie task 26, inspector,
    // request listener; then event binding 1 and config binding 5.
    ArrayList requestListeners = new ArrayList<>(5);
    ArrayList requestListenerCollections = new ArrayList<>(2);
    requestListeners.add(this.consentProvider);
    requestListeners.add(sessionListenerProvider);
    requestListeners.add(cookieTaskListener26Provider);
    requestListenerCollections.add(this.eventBinding1Provider);
    requestListenerCollections.add(configBinding5Provider);
    requestListeners.add(this.inspectorListenerProvider);
    requestListeners.add(this.requestListenerProvider);
    listenerSetProvider = new SetProvider(requestListeners, requestListenerCollections);
    // Binds configScope to the request listener set; listenerAggregator() returns whatever this
    // provider's get yields.
    this.listenerAggregatorProvider =
        CachingProvider.wrap(new ModuleSetFactory(configScope, listenerSetProvider));
    scopeConfigProvider = new ScopeConfigFactory(appScope);
    renderOptionsProvider = CachingProvider.wrap(RenderOptionsFactory.INSTANCE);
    // Renderer configuration combines nine providers; it is read by both rendererSelectorProvider
    // and renderPipelineProvider, so it must exist before either.
    renderConfigProvider = CachingProvider.wrap(new WideSwitchFactory(bufferedContentProvider,
        module.clockProvider, this.scopeMeasurementProvider, module.adConfigProvider,
        scopeSettingsProvider, scopeConfigProvider, renderOptionsProvider, module.schedulerProvider,
        module.gmsVersionProvider, 5));
    // nativeModuleProvider, scopeRendererProvider and configRendererProvider each feed two
    // consumers: recursiveRendererProvider here and nativeRendererProvider further down. The
    // argument order differs between the two calls and is positional, so keep it as written.
    nativeModuleProvider = new NativeModuleFactory(adsConfig);
    scopeRendererProvider = new ScopeRendererFactory(appScope);
    configRendererProvider = new ConfigRendererFactory(configScope);
    recursiveRendererProvider = new HexSwitchFactory(module.versionInfoProvider, nativeModuleProvider,
        scopeRendererProvider, configRendererProvider, bufferedContentProvider,
        scopeSettingsLoaderProvider, 4);
    // One-entry map under the key "RecursiveRendererNative"; it becomes one of the three renderer
    // maps combined in rendererRegistryProvider.
    LinkedHashMap recursiveRenderers = new LinkedHashMap<>(singleEntryCapacity);
    recursiveRenderers.put("RecursiveRendererNative", recursiveRendererProvider);
    recursiveRendererMapProvider = new MapProvider(recursiveRenderers);
    // Hands this component to other providers while the constructor is still running. Every final
    // field assigned below this line is still null at this point, so providers built from
    // componentProvider must not read those fields until construction has finished.
    componentProvider = InstanceProviders.of(this);
    // The third-party and RTB renderers share the same RendererFactory shape, taking
    // stateExecutorProvider, module.rendererRegistryProvider and then two renderer-specific
    // providers; the third-party one takes module.thirdPartyRendererProvider and a config that
    // includes componentProvider.
    thirdPartyRendererConfigProvider =
        new TripleSwitchFactory(scopeSettingsProvider, componentProvider, module.cacheProvider, 5);
    thirdPartyRendererProvider = new RendererFactory(stateExecutorProvider,
        module.rendererRegistryProvider, module.thirdPartyRendererProvider,
        thirdPartyRendererConfigProvider);
    // Reads keyedPackageInfoProvider from wireProviders together with module.packageInfoProvider,
    // so the RTB config depends on that method having run.
    rtbRendererConfigProvider =
        new RendererConfigFactory(keyedPackageInfoProvider, module.packageInfoProvider);
    rtbRendererSettingsProvider =
        new TripleSwitchFactory(scopeSettingsProvider, componentProvider, module.clockProvider, 6);
    rtbRendererProvider = new RendererFactory(stateExecutorProvider, module.rendererRegistryProvider,
        rtbRendererConfigProvider, rtbRendererSettingsProvider);
    // A separate local from the twoEntryCapacity in wireProviders. LinkedHashMap keeps insertion
    // order, so this map iterates ThirdPartyRenderer first and RtbRendererNative second.
    int twoEntryCapacity = CollectionSizes.mapCapacity(2);
    LinkedHashMap renderers = new LinkedHashMap<>(twoEntryCapacity);
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererNative", rtbRendererProvider);
    rendererMapProvider = new MapProvider(renderers);
    // Both wrappers use LazyProvider, and the render task takes the lazy context provider as
    // input, so neither is created until its get is first called.
    contextRenderProvider = LazyProvider.wrap(new SignalSwitchFactory(module.contextProvider, 3));
    lazyRenderTaskProvider = LazyProvider.wrap(
        new TripleProviderFactory(contextRenderProvider, module.schedulerProvider, dispatcher, 20));
    // Render chain: renderViewportProvider feeds renderSessionProvider, which feeds
    // renderTaskProvider. renderStateProvider is shared by the render task, the first-party
    // renderer and its map entry, so all three read from the same provider.
    renderViewportProvider = CachingProvider.wrap(new QuadSwitchFactory(module.contextProvider,
        module.executorProvider, module.viewportProvider, this.indexedUiProvider, 0));
    nativeConfigSignalProvider = new SignalSwitchFactory(module.nativeConfigProvider, 22);
    renderSessionProvider = CachingProvider.wrap(new WideSwitchFactory(RenderModes.INSTANCE,
        scopeSettingsProvider, module.gmsVersionProvider, renderViewportProvider, module.clockProvider,
        module.nativeAssetsProvider, this.requestSessionProvider, nativeConfigSignalProvider,
        module.imageLoaderProvider, 2));
    renderStateProvider = CachingProvider.wrap(RenderStateFactory.INSTANCE);
    renderTaskProvider = CachingProvider.wrap(new WideSwitchFactory(this.scopeValueProvider,
        module.cacheProvider, renderSessionProvider, scopeSettingsProvider, module.deviceInfoProvider,
        module.threadPoolProvider, module.layoutInflaterProvider, module.viewFactoryProvider,
        renderStateProvider, 1));
    // Seventeen inputs, including renderTaskProvider and renderSessionProvider, so those must
    // already be assigned. This is the single source for the wrapper, the loader and, through the
    // loader, the FirstPartyRenderer map entry.
    firstPartyRendererProvider = new FirstPartyRendererFactory(scopeSettingsProvider,
        lazyRenderTaskProvider, module.gmsVersionProvider, module.clockProvider,
        module.nativeAssetsProvider, this.requestSessionProvider, dispatcher, this.scopeValueProvider,
        renderTaskProvider, renderSessionProvider, module.executorProvider, module.deviceInfoProvider,
        module.threadPoolProvider, module.layoutInflaterProvider, module.viewFactoryProvider,
        renderStateProvider, module.imageLoaderProvider);
    // The loader takes both the raw first-party renderer and this wrapper around it, so the
    // wrapper has to be built first.
    firstPartyRendererWrapperProvider =
        new FirstPartyRendererWrapperFactory(dispatcher, firstPartyRendererProvider);
    firstPartyRendererLoaderProvider = new FirstPartyRendererLoaderFactory(dispatcher,
        firstPartyRendererProvider, firstPartyRendererWrapperProvider);
    // The first-party map entry combines the loader with this component, the session provider and
    // the shared renderStateProvider.
    firstPartyRendererEntryProvider = new PentaSwitchFactory(componentProvider, dispatcher,
        firstPartyRendererLoaderProvider, module.sessionProvider, renderStateProvider, 10);
    LinkedHashMap firstPartyRenderers = new LinkedHashMap<>(singleEntryCapacity);
    firstPartyRenderers.put("FirstPartyRenderer", firstPartyRendererEntryProvider);
    firstPartyRendererMapProvider = new MapProvider(firstPartyRenderers);
    // Built from six providers and 0. Together with the three renderer maps and
    // nativeModuleValueProvider it makes up the five inputs of rendererRegistryProvider.
    this.nativeRendererProvider = CachingProvider.wrap(new HexSwitchFactory(module.versionInfoProvider,
        scopeRendererProvider, configRendererProvider, nativeModuleProvider, module.nativeConfigProvider,
        bufferedContentProvider, 0));
    // Merges the recursive, standard and first-party renderer maps with the native renderer and
    // the native module value from wireProviders. Both rendererSelectorProvider and
    // renderPipelineProvider read this one registry.
    rendererRegistryProvider = CachingProvider.wrap(new PentaSwitchFactory(recursiveRendererMapProvider,
        rendererMapProvider, firstPartyRendererMapProvider, this.nativeRendererProvider,
        this.nativeModuleValueProvider, 4));
    rendererSelectorProvider = new RendererSelectorFactory(dispatcher, module.executorProvider,
        rendererRegistryProvider, bufferedContentProvider, renderConfigProvider);
    // Twelve inputs, among them the listener aggregator, the renderer registry and the selector
    // built just above. The pipeline is in turn one of the inputs of adRequestCoordinatorProvider.
    this.renderPipelineProvider = new RenderPipelineFactory(module.contextProvider,
        stateExecutorProvider, bufferedContentProvider, this.listenerAggregatorProvider,
        renderConfigProvider, module.layoutInflaterProvider, rendererRegistryProvider, dispatcher,
        module.executorProvider, scopeSettingsLoaderProvider, this.indexedUiProvider,
        rendererSelectorProvider);
    // measurementBinding1Provider and sessionRenderListenerProvider make up the render listener
    // set: two singles and no collections. It reaches adRequestCoordinatorProvider only through
    // renderListenerConsumerProvider.
    this.measurementBinding1Provider =
        new MeasurementSwitchFactory(measurementModule, this.requestIdDependentProvider, 1);
    sessionRenderListenerProvider =
        CachingProvider.wrap(new BoundSwitchFactory(this.sessionBindingProvider, dispatcher, 11));
    ArrayList renderListeners = new ArrayList<>(2);
    List noRenderCollections = Collections.emptyList();
    renderListeners.add(this.measurementBinding1Provider);
    renderListeners.add(sessionRenderListenerProvider);
    renderListenerSetProvider = new SetProvider(renderListeners, noRenderCollections);
    this.renderListenerConsumerProvider =
        SetConsumerFactory.create((SetProvider) renderListenerSetProvider, 4);
    // Built from a null instance and passed as-is to adRequestCoordinatorProvider.
    this.absentValueProvider = InstanceProviders.ofNullable(null);
    // Network setup: networkConfigProvider wraps the topics manager and is read both by the
    // eight-input settings switch on the next statement and by attributionSwitchProvider in the
    // response path.
    this.networkContextProvider = new NetworkContextFactory(module.contextProvider);
    this.networkConfigProvider = new NetworkConfigFactory(module.topicsManagerProvider);
    this.networkSettingsSwitchProvider = new OctoSwitchFactory(module.contextProvider, dispatcher,
        PrimaryDefaults.INSTANCE, module.measurementManagerProvider, this.networkConfigProvider,
        module.adServicesProvider, SecondaryDefaults.INSTANCE, module.uiThreadProvider, 1);
    this.networkClientProvider = new NetworkClientFactory(dispatcher, this.networkContextProvider,
        this.networkSettingsSwitchProvider, module.uiThreadProvider, module.contextProvider,
        module.clockProvider);
    this.networkSettingsProvider = new NetworkSettingsFactory(scopeSettingsProvider);
    // NetworkTaskRunners.INSTANCE is the runner for the network request here, the cache loader and
    // the response loader.
    networkRequestProvider = new NetworkRequestFactory(NetworkTaskRunners.INSTANCE, dispatcher,
        this.networkSettingsProvider, this.networkSettingsSwitchProvider);
    networkEntryProvider = new MultiSwitchFactory(module.contextProvider, this.scopeValueProvider,
        networkRequestProvider, dispatcher, module.executorProvider, this.rootStateProvider,
        this.indexedUiProvider, 2);
    // Unlike the renderer maps, the single "Network" entry goes into a ValueMapProvider, which
    // networkLoaderProvider reads.
    LinkedHashMap networkEntries = new LinkedHashMap<>(singleEntryCapacity);
    networkEntries.put("Network", networkEntryProvider);
    networkMapProvider = new ValueMapProvider(networkEntries);
    // Reuses requestIdDependentProvider from wireProviders, as do the other measurement bindings
    // and measurementValueProvider and measurementSetProvider below.
    this.measurementSignalBinding1Provider =
        new MeasurementSignalFactory(measurementModule, this.requestIdDependentProvider, 1);
    // Uses the same sessionBindingProvider as sessionRenderListenerProvider above, but through
    // PairedSwitchFactory rather than BoundSwitchFactory.
    sessionDataListenerProvider =
        CachingProvider.wrap(new PairedSwitchFactory(this.sessionBindingProvider, dispatcher, 11));
    this.extrasSourceProvider = CachingProvider.wrap(new HexSwitchFactory(module.contextProvider,
        this.scopeValueProvider, module.clockProvider, module.contentSettingsProvider,
        module.logProvider, module.uiThreadProvider, 1));
    extrasProvider = CachingProvider.wrap(new ModuleValueFactory(extrasModule, this.extrasSourceProvider));
    // Same shape as cookieTaskListener26Provider and cookieTaskListener27Provider; the three
    // differ only in the final integer.
    cookieTaskListener25Provider =
        TernaryFactory.create(cookieDependentProvider, dispatcher, this.sequenceTaskProvider, 25);
    this.eventBinding4Provider =
        new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 4);
    configBinding14Provider = new ConfigSwitchFactory(configScope, 14);
    this.inspectorStateListenerProvider =
        new DualSwitchFactory(this.inspectorStateProvider, dispatcher, 10);
    identifierSourceProvider = new IdentifierSourceFactory(module.contextProvider, module.adIdProvider);
    identifierListenerProvider =
        CachingProvider.wrap(new PairedSwitchFactory(identifierSourceProvider, dispatcher, 16));
    // Six single listeners and two collections, matching the capacities. listenerRegistryProvider
    // is shared by networkLoaderProvider and responseReaderProvider, so both see the same listener
    // set.
    ArrayList networkListeners = new ArrayList<>(6);
    ArrayList networkListenerCollections = new ArrayList<>(2);
    networkListeners.add(this.measurementSignalBinding1Provider);
    networkListeners.add(sessionDataListenerProvider);
    networkListeners.add(extrasProvider);
    networkListeners.add(cookieTaskListener25Provider);
    networkListenerCollections.add(this.eventBinding4Provider);
    networkListenerCollections.add(configBinding14Provider);
    networkListeners.add(this.inspectorStateListenerProvider);
    networkListeners.add(identifierListenerProvider);
    networkListenerSetProvider = new SetProvider(networkListeners, networkListenerCollections);
    listenerRegistryProvider = new ListenerRegistryFactory(networkListenerSetProvider);
    networkLoaderProvider =
        new NetworkLoaderFactory(networkMapProvider, dispatcher, listenerRegistryProvider);
    // Cache path: the store feeds the loader, which runs on the network runner, and the loader
    // feeds the reader, which also takes stateExecutorProvider.
    cacheStoreProvider = new CacheStoreFactory(module.contextProvider, module.executorProvider);
    cacheLoaderProvider =
        new CacheLoaderFactory(NetworkTaskRunners.INSTANCE, dispatcher, cacheStoreProvider);
    cacheReaderProvider = new CacheReaderFactory(dispatcher, cacheLoaderProvider, stateExecutorProvider);
    // Response path: the store and the attribution switch feed the loader, and the reader combines
    // that loader with the shared listener registry and seven more inputs.
    responseStoreProvider = new ResponseStoreFactory(module.contextProvider, module.executorProvider);
    attributionSwitchProvider = new MultiSwitchFactory(module.contextProvider,
        module.attributionProvider, module.attributionReporterProvider, SecondaryDefaults.INSTANCE,
        this.networkConfigProvider, dispatcher, PrimaryDefaults.INSTANCE, 3);
    responseLoaderProvider = new ResponseLoaderFactory(NetworkTaskRunners.INSTANCE, dispatcher,
        responseStoreProvider, attributionSwitchProvider);
    responseReaderProvider = new ResponseReaderFactory(listenerRegistryProvider, responseLoaderProvider,
        stateExecutorProvider, this.scopeValueProvider, module.clockProvider, module.uiThreadProvider,
        this.indexedUiProvider, module.contextProvider, dispatcher);
    // Fourteen inputs covering request params, signal map, render pipeline, render listeners,
    // network client, request builder, network loader, cache reader and response reader. It has to
    // come after all of them, and adRequestCoordinator() returns its get.
    adRequestCoordinatorProvider = CachingProvider.wrap(new AdRequestCoordinatorFactory(
        this.requestParamsProvider, this.scopeValueProvider, stateExecutorProvider, signalMapProvider,
        this.renderPipelineProvider, this.renderListenerConsumerProvider, this.absentValueProvider,
        this.networkClientProvider, this.requestBuilderProvider, dispatcher, networkLoaderProvider,
        scopeSettingsLoaderProvider, cacheReaderProvider, responseReaderProvider));
    // The remaining statements build one binding per index for eventModule, configScope and
    // measurementModule. Within each factory class no integer repeats anywhere in this class;
    // ConfigSwitchFactory, for example, uses 0 to 18 except 3 and 12, with 5 built in
    // wireProviders.
    eventBinding2Provider = new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 2);
    configBinding0Provider = new ConfigSwitchFactory(configScope, 0);
    measurementBinding0Provider =
        new MeasurementSwitchFactory(measurementModule, this.requestIdDependentProvider, 0);
    eventBinding0Provider = new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 0);
    configBinding8Provider = new ConfigSwitchFactory(configScope, 8);
    scopeEventProvider = new ScopeEventFactory(appScope);
    measurementSignalBinding0Provider =
        new MeasurementSignalFactory(measurementModule, this.requestIdDependentProvider, 0);
    // BinaryFactory pairs sessionBindingProvider with the dispatcher, here with 10 and at
    // sessionBinding11Provider with 11.
    sessionBinding10Provider = BinaryFactory.create(this.sessionBindingProvider, dispatcher, 10);
    eventBinding6Provider = new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 6);
    configBinding4Provider = new ConfigSwitchFactory(configScope, 4);
    measurementValueProvider =
        new ModuleValueFactory(measurementModule, this.requestIdDependentProvider);
    sessionTaskProvider =
        CachingProvider.wrap(new DualSwitchFactory(this.sessionBindingProvider, dispatcher, 7));
    eventBinding7Provider = new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 7);
    configBinding7Provider = new ConfigSwitchFactory(configScope, 7);
    this.configBinding13Provider = new ConfigSwitchFactory(configScope, 13);
    configBinding18Provider = new ConfigSwitchFactory(configScope, 18);
    configBinding16Provider = new ConfigSwitchFactory(configScope, 16);
    // Same ModuleSetFactory shape as listenerAggregatorProvider, but binding measurementModule to
    // requestIdDependentProvider.
    this.measurementSetProvider = CachingProvider.wrap(
        new ModuleSetFactory(measurementModule, this.requestIdDependentProvider));
    this.schedulerListener20Provider = UnaryFactory.create(this.schedulerCacheProvider, 20);
    sessionBinding11Provider = BinaryFactory.create(this.sessionBindingProvider, dispatcher, 11);
    cookieTaskListener27Provider =
        TernaryFactory.create(cookieDependentProvider, dispatcher, this.sequenceTaskProvider, 27);
    eventBinding3Provider = new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 3);
    this.configBinding9Provider = new ConfigSwitchFactory(configScope, 9);
    configBinding1Provider = new ConfigSwitchFactory(configScope, 1);
    // Another consumer of cachedRequestProvider from the request chain, with 16.
    cachedRequestBindingProvider = BinaryFactory.create(this.cachedRequestProvider, dispatcher, 16);
    this.eventBinding5Provider =
        new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 5);
    configBinding15Provider = new ConfigSwitchFactory(configScope, 15);
    // Empty first list; event binding 5 and config binding 15 go in the second, and the set is
    // exposed through SetConsumerFactory with 3.
    List noEventEntries = Collections.emptyList();
    ArrayList eventListeners = new ArrayList<>(2);
    eventListeners.add(this.eventBinding5Provider);
    eventListeners.add(configBinding15Provider);
    eventListenerSetProvider = new SetProvider(noEventEntries, eventListeners);
    this.eventListenerConsumerProvider =
        SetConsumerFactory.create((SetProvider) eventListenerSetProvider, 3);
    configBinding2Provider = new ConfigSwitchFactory(configScope, 2);
    configListenerProvider = new ConfigListenerFactory(configScope);
    configBinding6Provider = new ConfigSwitchFactory(configScope, 6);
    configEventProvider = new ConfigEventFactory(configScope);
    this.configBinding10Provider = new ConfigSwitchFactory(configScope, 10);
    inspectorStateBindingProvider = new PairedSwitchFactory(this.inspectorStateProvider, dispatcher, 14);
    configBinding17Provider = new ConfigSwitchFactory(configScope, 17);
    this.configBinding11Provider = new ConfigSwitchFactory(configScope, 11);
    // configBinding11Provider is the only member. This set goes through SetTransformFactory rather
    // than SetConsumerFactory, unlike the scheduler, render and event sets.
    List noConfigEntries = Collections.emptyList();
    ArrayList configListeners = new ArrayList<>(1);
    configListeners.add(this.configBinding11Provider);
    configListenerSetProvider = new SetProvider(noConfigEntries, configListeners);
    configListenerTransformProvider =
        SetTransformFactory.create((SetProvider) configListenerSetProvider, 28);
  }

  /**
   * Assigns every non-final field and reads this.module, so the constructor sets module before
   * calling it. The method is public: calling it again replaces these fields, while the final
   * providers built in the constructor keep the instances they captured the first time.
   */
  public final void wireProviders(BufferPool bufferPool,
      com.google.android.gms.internal.ads.AdsConfiguration adsConfig, MeasurementModule measurementModule,
      ConsentModule consentModule, ExtrasModule extrasModule, EventModule eventModule,
      ConfigScope configScope, AppScope appScope, BufferPool secondaryBufferPool,
      OptionalModule optionalModule, NoOpHolder noOpHolder, NamedValue namedValue) {
    // Built first because keyedScopeProvider on line two and many later providers take it as
    // input.
    this.scopeValueProvider = new ScopeValueFactory(appScope);
    this.indexedUiProvider = IndexedFactory.create(module.uiThreadProvider, 16);
    this.keyedScopeProvider = KeyedFactory.create(this.scopeValueProvider, 23);
    TaskRunner mainRunner = MainTaskRunners.INSTANCE;
    // The cookie request provider feeds requestParamsProvider, cookieSetProvider,
    // cookieDependentProvider and measurementSignalProvider, so it must be built before any of
    // them.
    this.cookieRequestProvider = CachingProvider.wrap(new PentaSwitchFactory(
        module.cookieManagerProvider, module.requestIdProvider, this.scopeValueProvider,
        this.keyedScopeProvider, mainRunner, 6));
    Dispatcher dispatcher = BackgroundDispatchers.INSTANCE;
    // Eight inputs; it is read later only by adRequestCoordinatorProvider in the constructor.
    this.requestParamsProvider = new RequestParamsFactory(module.versionInfoProvider,
        module.contextProvider, module.clockProvider, this.scopeValueProvider, dispatcher, mainRunner,
        this.indexedUiProvider, this.cookieRequestProvider);
    requestContextProvider = new RequestContextFactory(module.contextProvider);
    // Shared by requestSessionProvider and keyedSequenceProvider here, and by
    // requestBuilderProvider and sequenceSignalProvider in the constructor.
    sequenceProvider = CachingProvider.wrap(SequenceFactory.INSTANCE);
    // The request session feeds sourceRegistryProvider and sessionBindingProvider here, and
    // renderSessionProvider and the first-party renderer in the constructor.
    this.requestSessionProvider = CachingProvider.wrap(new PentaSwitchFactory(module.contextProvider,
        requestContextProvider, module.clockProvider, IdGenerators.INSTANCE, sequenceProvider, 5));
    this.signalsSourceProvider = CachingProvider.wrap(SignalsSourceFactory.INSTANCE);
    this.rendererSourceProvider = CachingProvider.wrap(RendererSourceFactory.INSTANCE);
    // Sizes both two-entry maps in this method: the load-stage sources map and the primary signal
    // map.
    int twoEntryCapacity = CollectionSizes.mapCapacity(2);
    LinkedHashMap sources = new LinkedHashMap<>(twoEntryCapacity);
    Objects.requireNonNull(this.signalsSourceProvider, "provider");
    // The two keys are constants of LoadStage. LinkedHashMap keeps this put order.
    sources.put(com.google.android.gms.internal.ads.LoadStage.SIGNALS, this.signalsSourceProvider);
    Objects.requireNonNull(this.rendererSourceProvider, "provider");
    sources.put(com.google.android.gms.internal.ads.LoadStage.RENDERER, this.rendererSourceProvider);
    // The assignment stores the new provider in its field, and the cast gives the local back its
    // concrete type for the next constructor call; the same pattern recurs below for the state
    // chain, topics client and other providers.
    MapProvider sourceMap = (MapProvider) (this.sourceMapProvider = new MapProvider(sources));
    SourceRegistryFactory sourceRegistry = (SourceRegistryFactory) (this.sourceRegistryProvider =
        new SourceRegistryFactory(this.requestSessionProvider, sourceMap));
    // sourceListenerProvider ends up in the collection list of the state listener set.
    sourceListenerProvider =
        CachingProvider.wrap(new DualSwitchFactory(dispatcher, sourceRegistry, 8));
    // Two singleton entry factories in the first list and none in the second; cookieSetProvider
    // then combines this set with cookieRequestProvider and the scheduler.
    ArrayList entries = new ArrayList<>(2);
    List noEntryCollections = Collections.emptyList();
    entries.add(PrimaryEntryFactory.INSTANCE);
    entries.add(SecondaryEntryFactory.INSTANCE);
    SetProvider entrySet = (SetProvider) (this.entrySetProvider =
        new SetProvider(entries, noEntryCollections));
    this.cookieSetProvider = CachingProvider.wrap(new TripleProviderFactory(
        this.cookieRequestProvider, entrySet, module.schedulerProvider, 29));
    // The one-entry set plus keyedSequenceProvider makes entryBindingProvider, which joins
    // cookieSetProvider in cookieEntryListenerProvider.
    ArrayList singleEntries = new ArrayList<>(1);
    List noSingleEntryCollections = Collections.emptyList();
    singleEntries.add(SingleEntryFactory.INSTANCE);
    singleEntrySetProvider = new SetProvider(singleEntries, noSingleEntryCollections);
    this.keyedSequenceProvider = KeyedFactory.create(sequenceProvider, 24);
    this.entryBindingProvider = CachingProvider.wrap(
        new DualSwitchFactory(singleEntrySetProvider, this.keyedSequenceProvider, 12));
    this.cookieEntryListenerProvider =
        TernaryFactory.create(this.cookieSetProvider, dispatcher, this.entryBindingProvider, 28);
    // Merges user agent and version info; every EventSwitchFactory in this class shares this one
    // source.
    this.eventSourceProvider =
        MergedFactory.create(module.userAgentProvider, module.versionInfoProvider, 13);
    this.eventBinding8Provider =
        new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 8);
    // State chain: the store feeds the reader (with web view), the reader feeds the writer (with
    // content settings), and the writer feeds the manager (with the root state). Each step takes
    // the previous typed local, so the order is fixed.
    this.rootStateProvider = CachingProvider.wrap(RootStateFactory.INSTANCE);
    StateStoreFactory stateStore = (StateStoreFactory) (this.stateStoreProvider =
        new StateStoreFactory(module.contextProvider));
    StateReaderFactory stateReader = (StateReaderFactory) (stateReaderProvider =
        new StateReaderFactory(stateStore, module.webViewProvider));
    StateWriterFactory stateWriter = (StateWriterFactory) (stateWriterProvider =
        new StateWriterFactory(stateReader, module.contentSettingsProvider));
    StateManagerFactory stateManager = (StateManagerFactory) (stateManagerProvider =
        new StateManagerFactory(this.rootStateProvider, stateWriter));
    stateListenerProvider = CachingProvider.wrap(new PairedSwitchFactory(stateManager, dispatcher, 18));
    // Two singles, cookie entry listener and state listener, and two collections, source listener
    // and event binding 8, matching the capacities despite the interleaved adds.
    ArrayList stateListeners = new ArrayList<>(2);
    ArrayList stateListenerCollections = new ArrayList<>(2);
    stateListenerCollections.add(sourceListenerProvider);
    stateListeners.add(this.cookieEntryListenerProvider);
    stateListenerCollections.add(this.eventBinding8Provider);
    stateListeners.add(stateListenerProvider);
    SetProvider stateListenerSet = (SetProvider) (stateListenerSetProvider =
        new SetProvider(stateListeners, stateListenerCollections));
    StateSetFactory stateSet = (StateSetFactory) (stateSetProvider = new StateSetFactory(stateListenerSet));
    stateExecutorProvider = CachingProvider.wrap(
        new TripleSwitchFactory(dispatcher, module.executorProvider, stateSet, 17));
    measurementNpaSignalProvider = new SignalSwitchFactory(module.measurementNpaProvider, 12);
    inspectorServerDataSignalProvider = new SignalSwitchFactory(module.inspectorSettingsProvider, 9);
    // Two entries, "setAppMeasurementNPA" and "setInspectorServerData". requireNonNull throws
    // NullPointerException with message "provider" before a null value can reach the map.
    LinkedHashMap primarySignals = new LinkedHashMap<>(twoEntryCapacity);
    Objects.requireNonNull(measurementNpaSignalProvider, "provider");
    primarySignals.put("setAppMeasurementNPA", measurementNpaSignalProvider);
    Objects.requireNonNull(inspectorServerDataSignalProvider, "provider");
    primarySignals.put("setInspectorServerData", inspectorServerDataSignalProvider);
    primarySignalMapProvider = new MapProvider(primarySignals);
    // Must come before its first reader, cookieSignalProvider on the next statement;
    // watchedSettingsProvider, settingsWatcherProvider and several constructor providers also read
    // it.
    scopeSettingsProvider =
        CachingProvider.wrap(new ModuleValueFactory(appScope, module.contextProvider));
    cookieSignalProvider = new SignalSwitchFactory(scopeSettingsProvider, 13);
    renderInBrowserSignalProvider = new SignalSwitchFactory(module.renderInBrowserProvider, 11);
    contentUrlOptOutSignalProvider = UnaryFactory.create(module.contentSettingsProvider, 5);
    contentVerticalOptOutSignalProvider = new SignalSwitchFactory(module.contentSettingsProvider, 6);
    measurementConsentSignalProvider = new SignalSwitchFactory(module.contextProvider, 10);
    inspectorGestureSignalProvider = new SignalSwitchFactory(module.inspectorSettingsProvider, 7);
    testModeSignalProvider = new SignalSwitchFactory(module.inspectorSettingsProvider, 14);
    // Lazily wrapped, so the singleton factory behind it is not reached until first use.
    privacyConsentSignalProvider = LazyProvider.wrap(PrivacyConsentFactory.INSTANCE);
    // The topics client feeds topicsSignalProvider here and contentSettingsSignalProvider in the
    // constructor.
    TopicsClientFactory topicsClient = (TopicsClientFactory) (topicsClientProvider =
        new TopicsClientFactory(module.contextProvider));
    topicsSignalProvider = new SignalSwitchFactory(topicsClient, 8);
    // Nine puts follow, matching the count passed to mapCapacity. Each value is checked with
    // requireNonNull before its put, and insertion order is kept as listed.
    LinkedHashMap secondarySignals = new LinkedHashMap<>(CollectionSizes.mapCapacity(9));
    Objects.requireNonNull(cookieSignalProvider, "provider");
    secondarySignals.put("setCookie", cookieSignalProvider);
    Objects.requireNonNull(renderInBrowserSignalProvider, "provider");
    secondarySignals.put("setRenderInBrowser", renderInBrowserSignalProvider);
    Objects.requireNonNull(contentUrlOptOutSignalProvider, "provider");
    secondarySignals.put("contentUrlOptedOutSetting", contentUrlOptOutSignalProvider);
    Objects.requireNonNull(contentVerticalOptOutSignalProvider, "provider");
    secondarySignals.put("contentVerticalOptedOutSetting", contentVerticalOptOutSignalProvider);
    Objects.requireNonNull(measurementConsentSignalProvider, "provider");
    secondarySignals.put("setAppMeasurementConsentConfig", measurementConsentSignalProvider);
    Objects.requireNonNull(inspectorGestureSignalProvider, "provider");
    secondarySignals.put("setInspectorGesture", inspectorGestureSignalProvider);
    Objects.requireNonNull(testModeSignalProvider, "provider");
    secondarySignals.put("setTestMode", testModeSignalProvider);
    Objects.requireNonNull(privacyConsentSignalProvider, "provider");
    secondarySignals.put("setPrivacyPreservingApiConsent", privacyConsentSignalProvider);
    Objects.requireNonNull(topicsSignalProvider, "provider");
    secondarySignals.put("invokeGetTopicsApiWithRecordObservation", topicsSignalProvider);
    MapProvider secondarySignalMap = (MapProvider) (secondarySignalMapProvider =
        new MapProvider(secondarySignals));
    // Combines the two-entry and nine-entry maps into one provider, which the constructor passes
    // to adRequestCoordinatorProvider.
    signalMapProvider = new SignalMapFactory(primarySignalMapProvider, secondarySignalMap);
    omidProvider = new OmidFactory(module.omidSettingsProvider, module.timeoutProvider,
        module.deviceInfoProvider, module.threadPoolProvider);
    scopeSettingsLoaderProvider =
        CachingProvider.wrap(new ScopeSettingsFactory(appScope, this.keyedScopeProvider));
    // Uses secondaryBufferPool, not bufferPool, along with the OMID provider and
    // scopeSettingsLoaderProvider built just above; it is read by the renderer config, the
    // recursive and native renderers, the selector and the pipeline.
    bufferedContentProvider = CachingProvider.wrap(new BufferedContentFactory(secondaryBufferPool,
        module.schedulerProvider, omidProvider, scopeSettingsLoaderProvider,
        module.layoutInflaterProvider));
    // The combined request id feeds both consentProvider and measurementSignalProvider.
    this.combinedRequestIdProvider =
        CombinedFactory.create(module.contextProvider, module.requestIdProvider, 19);
    consentProvider = new ConsentFactory(consentModule, this.combinedRequestIdProvider);
    // sessionBindingProvider binds the request session to this wrapped holder, and
    // sessionListenerProvider and the constructor's session listeners build on that binding.
    InstanceProvider noOpHolderInstance = (InstanceProvider) (this.noOpHolderProvider =
        InstanceProviders.ofNullable(noOpHolder));
    sessionBindingProvider = CachingProvider.wrap(
        new BoundSwitchFactory(this.requestSessionProvider, noOpHolderInstance, 12));
    sessionListenerProvider =
        CachingProvider.wrap(new PairedSwitchFactory(sessionBindingProvider, dispatcher, 10));
    // cookieDependentProvider and sequenceTaskProvider make up cookieTaskListener26Provider here;
    // the constructor builds listeners 25 and 27 from the same pair.
    cookieDependentProvider =
        DependentFactory.create(this.cookieRequestProvider, module.cookieManagerProvider, 12);
    sequenceTaskProvider = CachingProvider.wrap(new TripleSwitchFactory(this.keyedSequenceProvider,
        module.threadPoolProvider, module.requestIdProvider, 2));
    cookieTaskListener26Provider =
        TernaryFactory.create(cookieDependentProvider, dispatcher, sequenceTaskProvider, 26);
    this.eventBinding1Provider =
        new EventSwitchFactory(eventModule, this.eventSourceProvider, dispatcher, 1);
    this.configBinding5Provider = new ConfigSwitchFactory(configScope, 5);
    // One inspector state shared by inspectorListenerProvider here and by
    // inspectorStateListenerProvider and inspectorStateBindingProvider in the constructor.
    inspectorStateProvider = CachingProvider.wrap(new TripleSwitchFactory(
        module.inspectorSettingsProvider, this.scopeValueProvider, this.keyedScopeProvider, 0));
    this.inspectorListenerProvider = new BoundSwitchFactory(inspectorStateProvider, dispatcher, 13);
    // The watcher and the watched settings both feed watcherSignalProvider below and
    // requestBuilderProvider in the constructor.
    SettingsWatcherFactory settingsWatcher = (SettingsWatcherFactory) (this.settingsWatcherProvider =
        new SettingsWatcherFactory(scopeSettingsProvider));
    this.watchedSettingsProvider =
        CachingProvider.wrap(new DualSwitchFactory(scopeSettingsProvider, settingsWatcher, 11));
    // Reads stateExecutorProvider, which must already be assigned.
    stateSettingsProvider = DependentFactory.create(stateExecutorProvider, scopeSettingsProvider, 15);
    // dispatcherSignalSetProvider, built on the next statement, is what the constructor's
    // SetBuilder takes as its only collection.
    SingleSwitchFactory dispatcherSignal = (SingleSwitchFactory) (this.dispatcherSignal3Provider =
        new SingleSwitchFactory(dispatcher, 3));
    this.dispatcherSignalSetProvider =
        new DualSwitchFactory(dispatcherSignal, module.executorProvider, 16);
    watchedSettingsSignalProvider = new QuadSwitchFactory(dispatcher, this.scopeValueProvider,
        this.watchedSettingsProvider, module.contentSettingsProvider, 24);
    this.bufferPoolProvider = new BufferPoolFactory(bufferPool);
    NativeModuleValueFactory nativeModuleValue = (NativeModuleValueFactory) (this.nativeModuleValueProvider =
        new NativeModuleValueFactory(adsConfig));
    this.nativeModuleListenerProvider = new UnarySwitchFactory(nativeModuleValue, 13);
    // mainRunner goes in the first list and nativeModuleListenerProvider in the second. The
    // resulting set is shared by bufferPoolSignalProvider, nativeTaskSignalProvider and
    // nativeTaskSetSignalProvider.
    ArrayList nativeTasks = new ArrayList<>(1);
    ArrayList nativeTaskCollections = new ArrayList<>(1);
    nativeTaskCollections.add(this.nativeModuleListenerProvider);
    nativeTasks.add(mainRunner);
    SetProvider nativeTaskSet = new SetProvider(nativeTasks, nativeTaskCollections);
    this.nativeTaskSetProvider = nativeTaskSet;
    bufferPoolSignalProvider = new QuadSwitchFactory(dispatcher, this.bufferPoolProvider,
        scopeSettingsProvider, nativeTaskSet, 23);
    requestIdTaskProvider = CachingProvider.wrap(new TripleProviderFactory(module.schedulerProvider,
        module.requestIdProvider, this.scopeValueProvider, 12));
    // The local and requestIdDependentProvider hold the same object. It feeds
    // scopeMeasurementProvider and measurementSignalProvider here, and every measurement binding
    // in the constructor.
    Provider requestIdDependent =
        DependentFactory.create(module.schedulerProvider, requestIdTaskProvider, 2);
    requestIdDependentProvider = requestIdDependent;
    ScopeMeasurementFactory scopeMeasurement = (ScopeMeasurementFactory) (scopeMeasurementProvider =
        new ScopeMeasurementFactory(appScope, requestIdDependent));
    // Eight inputs, including the scope measurement and the combined request id. This and the
    // providers that follow are the signal fields the constructor's SetBuilder adds one by one.
    measurementSignalProvider = new OctoSwitchFactory(module.contextProvider, scopeMeasurement,
        module.adConfigProvider, requestIdDependent, this.combinedRequestIdProvider,
        this.scopeValueProvider, this.cookieRequestProvider, module.webViewFactoryProvider, 5);
    networkStateSignalProvider = new QuadSwitchFactory(module.networkStateProvider,
        this.scopeValueProvider, module.contextProvider, module.flagsProvider, 18);
    schedulerSignalProvider =
        new DualSwitchFactory(module.schedulerProvider, this.scopeValueProvider, 14);
    nativeTaskSignalProvider =
        new TripleSwitchFactory(dispatcher, module.contextProvider, nativeTaskSet, 10);
    packageInfoSignalProvider = new QuadSwitchFactory(dispatcher, module.packageInfoProvider,
        module.logProvider, module.requestQueueProvider, 19);
    settingsSignalProvider = new CoupledSwitchFactory(scopeSettingsProvider, dispatcher, 19);
    nativeTaskSetSignalProvider = new SingleSwitchFactory(nativeTaskSet, 0);
    ScopeTrackerFactory scopeTracker = (ScopeTrackerFactory) (scopeTrackerProvider =
        new ScopeTrackerFactory(appScope));
    trackerSignalProvider = new SingleSwitchFactory(scopeTracker, 8);
    contextSignalProvider = new BoundSwitchFactory(module.contextProvider, dispatcher, 17);
    watcherSignalProvider = new TripleSwitchFactory(this.settingsWatcherProvider,
        this.watchedSettingsProvider, module.contextProvider, 11);
    noOpHolderSignalProvider = new SingleSwitchFactory(this.noOpHolderProvider, 9);
    requestIdSignalProvider = new QuadSwitchFactory(dispatcher, this.scopeValueProvider,
        module.clockProvider, module.requestIdProvider, 20);
    contextDispatcherSignalProvider = new DualSwitchFactory(dispatcher, module.contextProvider, 15);
    // The wrapped gmsVersionTaskProvider exists only as input to gmsVersionSignalProvider on the
    // next statement.
    gmsVersionTaskProvider = CachingProvider.wrap(new TripleSwitchFactory(module.gmsVersionProvider,
        module.contextProvider, dispatcher, 1));
    gmsVersionSignalProvider = new BoundSwitchFactory(gmsVersionTaskProvider, dispatcher, 16);
    consentStateSignalProvider = new QuadSwitchFactory(dispatcher, module.contextProvider,
        module.clockProvider, module.consentStateProvider, 26);
    dispatcherContextSignalProvider = new BoundSwitchFactory(dispatcher, module.contextProvider, 18);
    dispatcherSignal6Provider = new SingleSwitchFactory(dispatcher, 6);
    adIdSignalProvider =
        new TripleSwitchFactory(module.adIdProvider, dispatcher, module.contextProvider, 12);
    dispatcherSignal5Provider = new SingleSwitchFactory(dispatcher, 5);
    renderInBrowserStateSignalProvider = new SingleSwitchFactory(module.renderInBrowserProvider, 7);
    flagsSignalProvider = new CoupledSwitchFactory(dispatcher, module.flagsProvider, 17);
    // The keyed package info feeds displaySignalProvider below and rtbRendererConfigProvider in
    // the constructor.
    keyedPackageInfoProvider = KeyedFactory.create(module.packageInfoProvider, 26);
    // Nine inputs plus 4; this is the last signal the constructor adds with signals.add.
    displaySignalProvider = new WideSwitchFactory(dispatcher, module.executorProvider, mainRunner,
        module.orientationProvider, scopeSettingsProvider, this.scopeValueProvider,
        keyedPackageInfoProvider, module.packageInfoProvider, module.displayProvider, 4);
  }

  /**
   * Calls get on each invocation and casts the result; a provider that yields another type makes
   * the cast throw ClassCastException.
   */
  @Override
  public final AdRequestCoordinator adRequestCoordinator() {
    return (AdRequestCoordinator) adRequestCoordinatorProvider.get();
  }

  /**
   * Same pattern as adRequestCoordinator, returning the configScope-bound listener set built in
   * the constructor.
   */
  @Override
  public final ListenerAggregator listenerAggregator() {
    return (ListenerAggregator) listenerAggregatorProvider.get();
  }

  /**
   * Builds a new child component on every call, sharing module and this component through self
   * with the caller's arguments.
   */
  @Override
  public final AdComponent createAdComponent(ComponentArgs args, ComponentModule componentModule,
      AdModule adModule) {
    return new AdComponentImpl(module, self, args, componentModule, adModule);
  }

  /**
   * Same as createAdComponent, but takes a RenderModule and builds a RenderedAdComponentImpl.
   */
  @Override
  public final RenderedAdComponent createRenderedAdComponent(ComponentArgs args,
      ComponentModule componentModule, RenderModule renderModule) {
    return new RenderedAdComponentImpl(module, self, args, componentModule, renderModule);
  }
}
