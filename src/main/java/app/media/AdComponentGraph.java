/*
 * Builds one large graph of Provider objects and hands out the few products that callers ask for:
 * the ad loader, the config listener hub, and new per-request ad components. The constructor runs
 * in a fixed order. It stores the incoming scopes, then calls initDependencies, which builds the
 * base providers: session, config hashing, listener dispatch, app-scope context, the 39-entry
 * signal source set and the cache-directory set. The constructor then builds everything that
 * depends on those providers: request config and config loading, the setting handler maps, the
 * render pipelines and the banner renderer map, event and attribution plumbing, and network
 * signals. These all converge on adLoaderProvider. Providers are shared by passing the same field
 * or local into several factories, so a provider must be assigned before any factory that takes it
 * is built.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import adview.AdViewModule;
import adview.BannerModule;
import events.EventModule;
import handlers.HandlerFactory;
import providers.IndexedLazyProviders;
import providers.IndexedProviders;
import render.RenderPipelineFactory;
import render.RenderStepFactory;
import signals.SignalModule;

/**
 * Keeps every node of the graph in a public Provider field. The non-final group is filled by
 * initDependencies and the final group by the constructor, so accessors and subcomponents can read
 * any node after construction.
 */
public final class AdComponentGraph extends AdComponentGraphBase {
    /**
     * Every field from here through screenSignalProvider is assigned inside initDependencies. They
     * are not final because Java only allows a final instance field to be assigned in a
     * constructor or initializer, not in a method the constructor calls.
     */
    public Provider rendererStageProvider;
    public Provider executorStatusProvider;
    public Provider stageMapProvider;
    public Provider browserSettingsSignalProvider;
    public Provider stageRouterProvider;
    public Provider identifierSignalProvider;
    public Provider stageRouterTaskProvider;
    public Provider adInfoIndexProvider;
    public Provider listenerSetProvider;
    public Provider localeSignalProvider;
    public Provider listenerConfigProvider;
    public Provider contextExecutorProvider;
    public Provider extraListenerSetProvider;
    public Provider namedValueProvider;
    public Provider extraListenerProvider;
    public Provider namedValueSignalProvider;
    public Provider listenerTripleProvider;
    public Provider sessionStateSignalProvider;
    public Provider bannerEntry8Provider;
    public Provider storageSignalProvider;
    public Provider workerPoolProvider;
    public Provider inspectorSignalProvider;
    public Provider contextReaderProvider;
    public Provider adConfigSignalProvider;
    public Provider contextStoreProvider;
    public Provider appScopeExecutorProvider;
    public Provider storeAccessProvider;
    public Provider identifierStateSignalProvider;
    public Provider workerStoreProvider;
    public Provider telephonySignalProvider;
    public Provider workerTaskProvider;
    public Provider contextIndexProvider;
    public Provider listenerGroupSetProvider;
    public Provider sdkVersionSignalProvider;
    public Provider listenerGroupProvider;
    public Provider executorMetricsProvider;
    public Provider listenerDispatcherProvider;
    public Provider contextStateProvider;
    public Provider appScopeContextProvider;
    public Provider contentSettingsSignalProvider;
    public Provider stateObserverProvider;
    public Provider signalSourceSetProvider;
    public Provider observedStateProvider;
    public Provider handlerThreadIndexProvider;
    public Provider dispatcherPairProvider;
    public Provider signalSourceProvider;
    public Provider executorStateProvider;
    public Provider cacheDirectoryStateProvider;
    public Provider executorSignalProvider;
    public Provider cacheDirectorySignalProvider;
    public Provider bufferPoolSourceProvider;
    public Provider cacheDirectorySetProvider;
    public Provider renderingSignalProvider;
    public Provider cacheDirectorySetSignalProvider;
    public Provider defaultsSetProvider;
    public Provider bufferSignalProvider;
    public Provider requestTrackerStateProvider;
    public Provider requestTrackerPairProvider;
    public Provider mediaTaskProvider;
    public Provider appScopeTrackerProvider;
    public Provider signalModuleProvider;
    public Provider cacheSignalProvider;
    public Provider contextWrapperProvider;
    public Provider sharedSignalsSourceProvider;
    public Provider sessionStateProvider;
    public Provider requestTrackerSignalProvider;
    public Provider sessionHasherProvider;
    public Provider defaultsSignalProvider;
    public Provider noOpHolderProvider;
    public Provider installerSignalProvider;
    public Provider sessionTaskProvider;
    public Provider appScopeContextSignalProvider;
    public Provider sessionTaskRunnerProvider;
    public Provider defaultsSetSignalProvider;
    public Provider appScopeProvider;
    public Provider appScopeInfoProvider;
    public Provider appScopeStateProvider;
    public Provider appScopeInfoSignalProvider;
    public Provider configHasherProvider;
    public Provider contextTaskProvider;
    public Provider configPairProvider;
    public Provider stateObserverSignalProvider;
    public Provider sessionIndexProvider;
    public Provider noOpHolderSignalProvider;
    public Provider sessionClockProvider;
    public Provider clockSignalProvider;
    public Provider configTriple26Provider;
    public Provider contextSignalProvider;
    public Provider preferencesPairProvider;
    public Provider webViewStateProvider;
    public Provider bannerEntry1Provider;
    public Provider webViewSignalProvider;
    public Provider configScopeEntry5Provider;
    public Provider audioSignalProvider;
    public Provider inspectorStateProvider;
    public Provider contextExecutorSignalProvider;
    public Provider inspectorTaskProvider;
    public Provider executorInfoProvider;
    public Provider signalsStageProvider;
    public Provider screenSignalProvider;
    /**
     * This field initializer runs before the constructor body, so graph already refers to this
     * instance when newAdComponent and newAdSubcomponent hand it to the components they create.
     */
    public final AdComponentGraph graph = this;
    /**
     * Assigned as the first statement of the constructor because initDependencies reads
     * this.clientContext immediately; if the assignment were moved below that call, every
     * clientContext access in initDependencies would hit null.
     */
    public final AppContext clientContext;
    public final ConfigScope configScope;
    public final AppScope appScope;
    public final com.google.android.gms.internal.ads.AdsConfiguration adsConfig;
    /**
     * Every final provider from here to the end is assigned exactly once in the constructor, after
     * initDependencies returns, because most of them take providers that initDependencies builds.
     */
    public final Provider requestConfigProvider;
    public final Provider configLoaderProvider;
    public final Provider configLoaderStateProvider;
    public final Provider configLoaderTaskProvider;
    public final Provider configListenerSetProvider;
    public final Provider configListenerHubProvider;
    public final Provider requestParamsProvider;
    public final Provider measurementNpaHandlerProvider;
    public final Provider inspectorServerDataHandlerProvider;
    public final Provider configHandlerMapProvider;
    public final Provider cookieHandlerProvider;
    public final Provider renderInBrowserHandlerProvider;
    public final Provider contentUrlOptOutHandlerProvider;
    public final Provider contentVerticalOptOutHandlerProvider;
    public final Provider measurementConsentConfigHandlerProvider;
    public final Provider inspectorGestureHandlerProvider;
    public final Provider testModeHandlerProvider;
    public final Provider privacyConsentHandlerProvider;
    public final Provider topicsApiHandlerProvider;
    public final Provider settingHandlerMapProvider;
    public final Provider handlerRegistryProvider;
    public final Provider deviceInfoProvider;
    public final Provider scopedStateProvider;
    public final Provider mediationConfigProvider;
    public final Provider appScopeValueProvider;
    public final Provider requestStateProvider;
    public final Provider renderPipelineProvider;
    public final Provider graphInstanceProvider;
    public final Provider loaderBindingProvider;
    public final Provider rendererBindingProvider;
    public final Provider rtbBannerRendererProvider;
    public final Provider rtbConfigStateProvider;
    public final Provider bidRequestProvider;
    public final Provider defaultRenderPipelineProvider;
    public final Provider renderStepStateProvider;
    public final Provider firstPartyLoaderProvider;
    public final Provider firstPartyDelayBannerRendererProvider;
    public final Provider firstPartyBannerRendererProvider;
    public final Provider switcherConditionProvider;
    public final Provider appScopeRendererProvider;
    public final Provider textSourceReaderProvider;
    public final Provider configScopeValueProvider;
    public final Provider adsInternalValueProvider;
    public final Provider bidRequestStateProvider;
    public final Provider recursiveBannerRendererProvider;
    public final Provider thirdPartyLoaderProvider;
    public final Provider thirdPartyBannerRendererProvider;
    public final Provider recursiveRendererSwitcherProvider;
    public final Provider textSourceValueProvider;
    public final Provider customRendererProvider;
    public final Provider bannerRendererMapProvider;
    public final Provider rendererSelectorProvider;
    public final Provider rendererSelectorConfigProvider;
    public final Provider bannerRendererProvider;
    public final Provider eventStream1Provider;
    public final Provider sessionTaskSignalProvider;
    public final Provider eventSetProvider;
    public final Provider eventSetSignalProvider;
    public final Provider emptyInstanceProvider;
    public final Provider contextInfoProvider;
    public final Provider attributionProvider;
    public final Provider attributionRequestProvider;
    public final Provider loadStrategyProvider;
    public final Provider responseProvider;
    public final Provider networkParserProvider;
    public final Provider networkAdapterProvider;
    public final Provider networkAdapterMapProvider;
    public final Provider eventSink1Provider;
    public final Provider sessionExecutorProvider;
    public final Provider contentSignalStateProvider;
    public final Provider adViewSignalProvider;
    public final Provider configTriple25Provider;
    public final Provider bannerEntry4Provider;
    public final Provider configScopeEntry14Provider;
    public final Provider inspectorStateTaskProvider;
    public final Provider screenInfoProvider;
    public final Provider screenInfoTaskProvider;
    public final Provider bidRequestEntryProvider;
    public final Provider signalSetProvider;
    public final Provider signalCollectionProvider;
    public final Provider networkSignalProvider;
    public final Provider networkStateProvider;
    public final Provider parsedStateProvider;
    public final Provider stateSignalProvider;
    public final Provider networkConfigProvider;
    public final Provider networkStackAdapterProvider;
    public final Provider configSignalProvider;
    public final Provider signalAggregatorProvider;
    public final Provider adLoaderProvider;
    public final Provider bannerEntry2Provider;
    public final Provider configScopeEntry0Provider;
    public final Provider eventStream0Provider;
    public final Provider bannerEntry0Provider;
    public final Provider configScopeEntry8Provider;
    public final Provider appScopeSignalProvider;
    public final Provider eventSink0Provider;
    public final Provider sessionTaskEntry10Provider;
    public final Provider bannerEntry6Provider;
    public final Provider configScopeEntry4Provider;
    public final Provider eventModuleProvider;
    public final Provider sessionTaskStateProvider;
    public final Provider bannerEntry7Provider;
    public final Provider configScopeEntry7Provider;
    public final Provider configScopeEntry13Provider;
    public final Provider configScopeEntry18Provider;
    public final Provider configScopeEntry16Provider;
    public final Provider eventModuleStateProvider;
    public final Provider cacheDirectoryEntryProvider;
    public final Provider sessionTaskEntry11Provider;
    public final Provider configTriple27Provider;
    public final Provider configLoaderEntryProvider;
    public final Provider configScopeEntry12Provider;
    public final Provider bannerEntry5Provider;
    public final Provider configScopeEntry15Provider;
    public final Provider bannerConfigSetProvider;
    public final Provider bannerConfigSetSignalProvider;
    public final Provider configScopeEntry2Provider;
    public final Provider configScopeSignalProvider;
    public final Provider configScopeEntry6Provider;
    public final Provider adsInternalSignalProvider;
    public final Provider bannerEntry3Provider;
    public final Provider configScopeEntry9Provider;
    public final Provider configScopeEntry1Provider;
    public final Provider configScopeStateProvider;
    public final Provider configScopeEntry10Provider;
    public final Provider inspectorStateEntryProvider;
    public final Provider adsInternalStateProvider;
    public final Provider configScopeEntry11Provider;
    public final Provider configEntrySetProvider;
    public final Provider configEntrySetSignalProvider;
    public final Provider configScopeEntry17Provider;
    public final Provider configScopeEntry3Provider;

    /**
     * sdkModule is accepted here but not forwarded to initDependencies; the other module and
     * holder arguments are split between initDependencies and the constructor body below.
     */
    public AdComponentGraph(AppContext context, BufferPool bufferPool, com.google.android.gms.internal.ads.AdsConfiguration adsConfig,
            EventModule eventModule, SignalModule signalModule, AdViewModule adViewModule, BannerModule bannerModule,
            ConfigScope configScope, AppScope scope, BufferPool secondaryBufferPool,
            TextSource textSource, BidRequestHolder bidRequestHolder, SdkModule sdkModule,
            NoOpHolder noOpHolder, NamedValue namedValue) {
        this.clientContext = context;
        this.configScope = configScope;
        this.appScope = scope;
        this.adsConfig = adsConfig;
        // Must run before any wiring below. The factories that follow take
        // listenerDispatcherProvider, signalSourceProvider, appScopeProvider,
        // cacheDirectorySetSignalProvider, handlerThreadIndexProvider and others, which stay null
        // until this call assigns them. Moving this call later would pass nulls into those factory
        // constructors.
        initDependencies(bufferPool, adsConfig, eventModule, signalModule, adViewModule, bannerModule,
                configScope, scope, secondaryBufferPool, textSource, bidRequestHolder,
                noOpHolder, namedValue);
        // The content settings provider is read once into a local and then given to the request
        // config, the config loader and the bound loader task, so all three share the same source.
        Provider contentSettings = context.contentSettingsProvider;
        // Request config is the first final provider because the config loader below needs it. It
        // draws on providers from initDependencies, including the signal source built from the
        // 39-entry set and the cache-directory set signal.
        this.requestConfigProvider = new RequestConfigFactory(listenerDispatcherProvider, context.sdkVersionProvider,
                stateObserverProvider, this.contextWrapperProvider, SignalDefaults.INSTANCE, observedStateProvider,
                dispatcherPairProvider, contentSettings, sessionStateProvider, signalSourceProvider, this.appScopeProvider,
                this.cacheDirectorySetSignalProvider);
        // Built after requestConfigProvider, which it takes as input. It also shares
        // workerPoolProvider and contextStoreProvider with the worker-store chain built in
        // initDependencies.
        configLoaderProvider = new ConfigLoaderFactory(context.contextProvider, this.requestConfigProvider, workerPoolProvider,
                contextStoreProvider, contentSettings);
        this.configLoaderStateProvider = ScopedProviders.of(new BoundTaskFactory(configLoaderProvider, contentSettings, 13));
        // A single shared background executor instance; it is passed to many of the factories
        // below instead of a new executor per factory.
        SharedFactory backgroundExecutor = BackgroundExecutorModule.INSTANCE;
        configLoaderTaskProvider = ScopedProviders.of(new ExecutorTaskFactory(this.configLoaderStateProvider, backgroundExecutor, 14));
        // The capacities match what is added next: five providers go into the first list and two
        // into the second.
        ArrayList configListeners = new ArrayList<>(5);
        ArrayList configListenerCollections = new ArrayList<>(2);
        // First-list order is signalModule, sessionTaskRunner, configTriple26, inspectorTask, then
        // configLoaderTask. Adds to the two lists interleave, but each list keeps its own order.
        configListeners.add(signalModuleProvider);
        configListeners.add(sessionTaskRunnerProvider);
        configListeners.add(this.configTriple26Provider);
        // The second list receives only the bannerEntry1 and configScopeEntry5 providers, kept
        // apart from the single providers in the first list.
        configListenerCollections.add(this.bannerEntry1Provider);
        configListenerCollections.add(this.configScopeEntry5Provider);
        configListeners.add(this.inspectorTaskProvider);
        configListeners.add(configLoaderTaskProvider);
        // ProviderSet is built from both lists. The hub on the next line binds it to configScope,
        // and that hub is what configListenerHub() returns.
        configListenerSetProvider = new ProviderSet(configListeners, configListenerCollections);
        // The hub is later handed to both the delayed first-party renderer and the banner renderer
        // factory, so it must exist before either of them is built.
        this.configListenerHubProvider = ScopedProviders.of(new ModuleSetFactory(configScope, configListenerSetProvider));
        // Kept in a typed local as well as the field because AdLoaderFactory receives the local
        // directly near the end of the constructor.
        RequestParamsFactory requestParams = new RequestParamsFactory(context.adConfigProvider, context.contextProvider,
                context.sdkVersionProvider, this.appScopeProvider, backgroundExecutor, DefaultsModule.INSTANCE,
                handlerThreadIndexProvider, this.configHasherProvider);
        this.requestParamsProvider = requestParams;
        // HandlerFactory takes a source provider and an int tag. The handlers below are built from
        // the same class and differ only in source and tag, so each tag has to stay paired with
        // its source.
        this.measurementNpaHandlerProvider = new HandlerFactory(context.measurementNpaProvider, 12);
        inspectorServerDataHandlerProvider = new HandlerFactory(context.inspectorProvider, 9);
        // Handlers keyed by the setting name they apply.
        LinkedHashMap configHandlers = new LinkedHashMap<>(MapCapacity.forSize(2));
        // Keys are unique here. A second put with an existing key would replace the earlier
        // handler in the LinkedHashMap rather than add another one.
        configHandlers.put("setAppMeasurementNPA", this.measurementNpaHandlerProvider);
        configHandlers.put("setInspectorServerData", inspectorServerDataHandlerProvider);
        // This two-entry map is combined with the setting handler map at the registry below rather
        // than merged into it.
        configHandlerMapProvider = new ProviderMap(configHandlers);
        // Takes appScopeContextProvider, which initDependencies assigns, unlike the handlers
        // around it that draw on clientContext providers.
        this.cookieHandlerProvider = new HandlerFactory(appScopeContextProvider, 13);
        renderInBrowserHandlerProvider = new HandlerFactory(context.browserSettingsProvider, 11);
        // Built through SingleDerivedProviders instead of HandlerFactory. It is the only handler
        // besides the privacy consent one that is explicitly null-checked before it goes into the
        // map.
        this.contentUrlOptOutHandlerProvider = SingleDerivedProviders.create(context.contentSettingsProvider, 5);
        this.contentVerticalOptOutHandlerProvider = new HandlerFactory(context.contentSettingsProvider, 6);
        this.measurementConsentConfigHandlerProvider = new HandlerFactory(context.contextProvider, 10);
        inspectorGestureHandlerProvider = new HandlerFactory(context.inspectorProvider, 7);
        this.testModeHandlerProvider = new HandlerFactory(context.inspectorProvider, 14);
        // Wraps one fixed instance rather than a factory, so every lookup of this key yields the
        // same handler object.
        privacyConsentHandlerProvider = InstanceProvider.of(PrivacyConsentHandler.INSTANCE);
        // Locals capture the loader state and request config so that later factories,
        // AdLoaderFactory and configLoaderEntryProvider, receive the same providers.
        Provider configLoaderState = this.configLoaderStateProvider;
        Provider requestConfig = this.requestConfigProvider;
        this.topicsApiHandlerProvider = new HandlerFactory(contextStateProvider, 8);
        // The capacity is sized for the nine puts that follow; changing the number of entries
        // should keep this count in step.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(MapCapacity.forSize(9));
        settingHandlers.put("setCookie", this.cookieHandlerProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserHandlerProvider);
        // requireNonNull throws a NullPointerException with message "provider" before the put, so
        // a null provider never reaches the map under this key.
        Objects.requireNonNull(this.contentUrlOptOutHandlerProvider, "provider");
        settingHandlers.put("contentUrlOptedOutSetting", this.contentUrlOptOutHandlerProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandlerProvider);
        settingHandlers.put("setAppMeasurementConsentConfig", this.measurementConsentConfigHandlerProvider);
        settingHandlers.put("setInspectorGesture", inspectorGestureHandlerProvider);
        settingHandlers.put("setTestMode", this.testModeHandlerProvider);
        // Same guard as above for the instance-backed privacy consent handler; a null here stops
        // construction before the map is built.
        Objects.requireNonNull(privacyConsentHandlerProvider, "provider");
        settingHandlers.put("setPrivacyPreservingApiConsent", privacyConsentHandlerProvider);
        settingHandlers.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiHandlerProvider);
        // Holds the nine setting handlers in insertion order; a setting name not listed here has
        // no entry.
        this.settingHandlerMapProvider = new ProviderMap(settingHandlers);
        // Joins the config-handler map and the setting-handler map into one registry;
        // AdLoaderFactory receives it through the handlerRegistry local.
        this.handlerRegistryProvider = new HandlerRegistryFactory(configHandlerMapProvider, this.settingHandlerMapProvider);
        // Device info is built only from clientContext providers and then feeds the mediation
        // config below.
        this.deviceInfoProvider = new DeviceInfoFactory(context.deviceDataProvider, context.deviceIdProvider,
                context.eventLoggerProvider, context.mainExecutorProvider);
        // Depends on appScopeStateProvider from initDependencies and is shared by the mediation
        // config, the recursive renderer, the banner renderer and the ad loader.
        this.scopedStateProvider = ScopedProviders.of(new ScopedStateFactory(scope, this.appScopeStateProvider));
        // Uses secondaryBufferPool directly. The primary bufferPool goes instead to
        // bufferPoolSourceProvider in initDependencies, so the two pools feed different parts of
        // the graph.
        this.mediationConfigProvider = ScopedProviders.of(new MediationConfigFactory(secondaryBufferPool,
                context.requestTrackerProvider, this.deviceInfoProvider, this.scopedStateProvider, context.mediationSettingsProvider));
        appScopeValueProvider = new AppScopeValueFactory(scope);
        requestStateProvider = ScopedProviders.of(RequestStateFactory.INSTANCE);
        // The first of several RenderPipelineFactory uses, with tag 5. Its result is captured as
        // renderPipeline and given to the renderer selector config and the banner renderer.
        renderPipelineProvider = ScopedProviders.of(new RenderPipelineFactory(this.mediationConfigProvider,
                context.sdkVersionProvider, this.appScopeTrackerProvider, context.userAgentProvider, appScopeContextProvider,
                appScopeValueProvider, requestStateProvider, context.requestTrackerProvider, context.webViewFactoryProvider, 5));
        // Wraps this graph so factories can reach back into it. The constructor has not finished
        // here, so any final field assigned below is still null if read through this provider
        // before construction ends.
        graphInstanceProvider = InstanceProviders.of(this);
        Provider appScopeContext = appScopeContextProvider;
        loaderBindingProvider = new LoaderBindingFactory(appScopeContext, graphInstanceProvider);
        // Pairs the indexed ad-info provider from initDependencies with the plain ad-info provider
        // of the client context.
        rendererBindingProvider = new RendererBindingFactory(adInfoIndexProvider, context.adInfoProvider);
        Provider listenerDispatcher = listenerDispatcherProvider;
        // Combines the listener dispatcher, rendering settings and both binding providers; it
        // becomes the "RtbRendererBanner" entry of the renderer map.
        rtbBannerRendererProvider = new CompositeFactory(listenerDispatcher, context.renderingSettingsProvider,
                loaderBindingProvider, rendererBindingProvider, 2);
        Provider rtbBannerRenderer = rtbBannerRendererProvider;
        // Same CompositeFactory class as the RTB renderer, but with executor and RTB config inputs
        // and tag 0. It is only consumed by the default render pipeline.
        rtbConfigStateProvider = ScopedProviders.of(new CompositeFactory(context.contextProvider,
                context.scheduledExecutorProvider, context.rtbConfigProvider, handlerThreadIndexProvider, 0));
        // Reads bidRequestHolder; both the default pipeline and the recursive renderer take this
        // provider.
        bidRequestProvider = new BidRequestFactory(bidRequestHolder);
        Provider handlerRegistry = this.handlerRegistryProvider;
        Provider renderPipeline = renderPipelineProvider;
        // A second RenderPipelineFactory with different inputs and tag 2. The default pipeline is
        // only used by the first-party loader, while the tag-5 pipeline above goes to the selector
        // and banner renderer.
        defaultRenderPipelineProvider = ScopedProviders.of(new RenderPipelineFactory(RendererDefaultsModule.INSTANCE,
                appScopeContext, context.webViewFactoryProvider, rtbConfigStateProvider, context.sdkVersionProvider,
                context.rendererPoolProvider, this.sessionHasherProvider, bidRequestProvider, context.debugSettingsProvider, 2));
        // This local holds appScopeProvider, the factory from initDependencies. It shadows the
        // appScope field, which holds the raw AppScope.
        Provider appScope = this.appScopeProvider;
        // RenderStepFactory is reused several times with different argument lists and tags (17
        // here, then 9 and 10 below); here it yields state for the first-party loader.
        renderStepStateProvider = ScopedProviders.of(new RenderStepFactory(appScopeContext, context.sdkVersionProvider, appScope, 17));
        // Uses graphInstanceProvider, the default pipeline and the render-step state, so it must
        // follow all three.
        firstPartyLoaderProvider = new FirstPartyLoaderFactory(graphInstanceProvider, appScopeContext,
                context.firstPartyConfigProvider, defaultRenderPipelineProvider, appScope, renderStepStateProvider);
        Provider configListenerHub = this.configListenerHubProvider;
        Provider scopedState = this.scopedStateProvider;
        Provider mediationConfig = this.mediationConfigProvider;
        // Takes the config listener hub built earlier plus both executors. The first-party banner
        // renderer on the next lines wraps this delayed renderer together with the loader.
        firstPartyDelayBannerRendererProvider = new DelayedRendererFactory(graphInstanceProvider, firstPartyLoaderProvider,
                configListenerHub, context.scheduledExecutorProvider, backgroundExecutor);
        // The first-party banner renderer depends on the delayed renderer, so the delayed one is
        // built first; both also appear as separate map keys.
        firstPartyBannerRendererProvider = new RenderStepFactory(appScope, firstPartyDelayBannerRendererProvider,
                firstPartyLoaderProvider, 9);
        // These single-source factories (switcher condition, app-scope renderer, text reader,
        // config-scope and ads-internal values) exist only to feed the recursive renderer and the
        // switcher below.
        switcherConditionProvider = new SwitcherConditionFactory(appScope);
        appScopeRendererProvider = new AppScopeRendererFactory(scope);
        textSourceReaderProvider = new TextSourceReaderFactory(textSource);
        configScopeValueProvider = new ConfigScopeValueFactory(configScope);
        adsInternalValueProvider = new AdsInternalValueFactory(adsConfig);
        // Same holder as bidRequestEntryProvider later, but with tag 1 instead of 0, so the two
        // give separate providers from one holder.
        bidRequestStateProvider = ScopedProviders.of(new BidRequestEntryFactory(bidRequestHolder, 1));
        // Takes ten inputs, including the buffer pool source and mediation config, and is used
        // both on its own and inside the switcher.
        recursiveBannerRendererProvider = new RecursiveRendererFactory(context.adConfigProvider, appScopeRendererProvider,
                textSourceReaderProvider, configScopeValueProvider, adsInternalValueProvider, bidRequestProvider,
                bufferPoolSourceProvider, bidRequestStateProvider, mediationConfig, scopedState);
        // Passes context.firstPartyConfigProvider, the same input the first-party loader takes,
        // together with graphInstanceProvider and tag 4.
        thirdPartyLoaderProvider = new TripleFactory(appScopeContext, graphInstanceProvider, context.firstPartyConfigProvider, 4);
        Provider renderingSettings = context.renderingSettingsProvider;
        // The third-party renderer reads its own thirdPartyConfigProvider along with the loader
        // built on the previous line.
        thirdPartyBannerRendererProvider = new ThirdPartyRendererFactory(listenerDispatcher, renderingSettings,
                context.thirdPartyConfigProvider, thirdPartyLoaderProvider);
        // Combines the switcher condition with the recursive and third-party renderers. The map
        // exposes the switcher and both of those renderers under separate keys.
        recursiveRendererSwitcherProvider = new RenderStepFactory(switcherConditionProvider, recursiveBannerRendererProvider,
                thirdPartyBannerRendererProvider, 10);
        textSourceValueProvider = new TextSourceValueFactory(textSource);
        // Built with HasherFactory and tag 12 from context, graph, dispatcher, rendering settings
        // and the text source value; it becomes the "CustomRenderer" entry.
        customRendererProvider = new HasherFactory(appScopeContext, graphInstanceProvider, listenerDispatcher, renderingSettings,
                textSourceValueProvider, 12);
        // Banner renderers keyed by renderer type.
        LinkedHashMap bannerRenderers = new LinkedHashMap<>(MapCapacity.forSize(7));
        // Only the RTB entry is null-checked before insertion; the other six renderer providers
        // are put unchecked.
        Objects.requireNonNull(rtbBannerRenderer, "provider");
        // Seven distinct keys go in, matching the capacity; reusing a key would replace that
        // renderer instead of adding one.
        bannerRenderers.put("RtbRendererBanner", rtbBannerRenderer);
        bannerRenderers.put("FirstPartyRendererBanner", firstPartyBannerRendererProvider);
        bannerRenderers.put("RecursiveRendererSwitcher", recursiveRendererSwitcherProvider);
        bannerRenderers.put("ThirdPartyRendererBanner", thirdPartyBannerRendererProvider);
        bannerRenderers.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRendererProvider);
        bannerRenderers.put("CustomRenderer", customRendererProvider);
        bannerRenderers.put("RecursiveRendererBanner", recursiveBannerRendererProvider);
        // The map is wrapped once and shared through the renderer selector below.
        bannerRendererMapProvider = new ProviderMap(bannerRenderers);
        // A single selector instance is handed to both the selector config and the banner
        // renderer, so both see the same renderer map.
        this.rendererSelectorProvider = ScopedProviders.of(new HandlerFactory(bannerRendererMapProvider, 18));
        Provider scheduledExecutor = context.scheduledExecutorProvider;
        // Takes both executors, the selector, mediation config and the tag-5 render pipeline.
        this.rendererSelectorConfigProvider = new RendererSelectorFactory(backgroundExecutor, scheduledExecutor,
                this.rendererSelectorProvider, mediationConfig, renderPipeline);
        // Gathers twelve inputs, including the config hub, selector and selector config. That is
        // why it is built after all of them and just before the event wiring.
        this.bannerRendererProvider = new BannerRendererFactory(context.contextProvider, listenerDispatcherProvider,
                mediationConfig, configListenerHub, renderPipeline, context.mediationSettingsProvider,
                this.rendererSelectorProvider, backgroundExecutor, scheduledExecutor, scopedState, handlerThreadIndexProvider,
                this.rendererSelectorConfigProvider);
        // The tag-1 event stream and event sink share eventModule and the request-tracker pair
        // with their tag-0 counterparts built after the ad loader.
        eventStream1Provider = new EventStreamFactory(eventModule, this.requestTrackerPairProvider, 1);
        // Reuses sessionTaskProvider from initDependencies with tag 11; a separate
        // ExecutorBoundFactory with the same task and tag 11 follows at the session executor.
        sessionTaskSignalProvider = ScopedProviders.of(new ExecutorTaskFactory(this.sessionTaskProvider, backgroundExecutor, 11));
        // Two entries and an empty collection list; the capacity matches the two adds.
        ArrayList events = new ArrayList<>(2);
        List eventCollections = Collections.emptyList();
        events.add(eventStream1Provider);
        events.add(sessionTaskSignalProvider);
        eventSetProvider = new ProviderSet(events, eventCollections);
        // The cast succeeds because eventSetProvider was just constructed as a ProviderSet. The
        // derived set signal goes to AdLoaderFactory through the eventSetSignal local.
        this.eventSetSignalProvider = SetDerivedProviders.create((ProviderSet) eventSetProvider, 4);
        // Built from a literal null and passed to AdLoaderFactory as its emptyInstance input.
        this.emptyInstanceProvider = InstanceProviders.ofNullable(null);
        Provider appContextProvider = context.contextProvider;
        this.contextInfoProvider = new ContextInfoFactory(appContextProvider);
        this.attributionProvider = new AttributionFactory(context.attributionSettingsProvider);
        // The lookup and format module singletons are reused by the attribution request builder
        // and the network stack adapter.
        LookupFactory lookup = LookupModule.INSTANCE;
        FormatFactory format = FormatModule.INSTANCE;
        Provider handlerThread = context.handlerThreadProvider;
        Provider attribution = this.attributionProvider;
        Provider emptyInstance = this.emptyInstanceProvider;
        Provider eventSetSignal = this.eventSetSignalProvider;
        Provider bannerRenderer = this.bannerRendererProvider;
        // The same RequestBuilderFactory class builds cacheSignalProvider in initDependencies with
        // tag 5; here it gets attribution inputs and tag 1.
        attributionRequestProvider = new RequestBuilderFactory(appContextProvider, backgroundExecutor, lookup,
                context.attributionStoreProvider, this.attributionProvider, context.attributionReporterProvider, format,
                handlerThread, 1);
        // Load strategy uses the context info and attribution request providers; AdLoaderFactory
        // receives it through the loadStrategy local.
        this.loadStrategyProvider = new LoadStrategyFactory(backgroundExecutor, this.contextInfoProvider,
                attributionRequestProvider, handlerThread, appContextProvider, context.sdkVersionProvider);
        responseProvider = new ResponseFactory(appScopeContextProvider);
        // The parser singleton is shared by the network parser, parsed state and config signal
        // factories.
        ParserFactory parser = ParserModule.INSTANCE;
        this.networkParserProvider = new NetworkParserFactory(parser, backgroundExecutor, responseProvider, attributionRequestProvider);
        Provider loadStrategy = this.loadStrategyProvider;
        // The first NetworkAdapterFactory use, with tag 2. A second one with stack and settings
        // inputs and tag 3 is built for the config signal further down.
        networkAdapterProvider = new NetworkAdapterFactory(appContextProvider, this.appScopeProvider, this.networkParserProvider,
                backgroundExecutor, context.scheduledExecutorProvider, workerPoolProvider, handlerThreadIndexProvider, 2);
        // A one-entry map keyed "Network". It is wrapped in ProviderBackedMap rather than the
        // ProviderMap used for the other maps.
        LinkedHashMap networkAdapters = new LinkedHashMap<>(MapCapacity.forSize(1));
        networkAdapters.put("Network", networkAdapterProvider);
        this.networkAdapterMapProvider = new ProviderBackedMap(networkAdapters);
        eventSink1Provider = new EventSinkFactory(eventModule, this.requestTrackerPairProvider, 1);
        // Same session task and tag as sessionTaskSignalProvider above, but built through
        // ExecutorBoundFactory instead of ExecutorTaskFactory.
        sessionExecutorProvider = ScopedProviders.of(new ExecutorBoundFactory(this.sessionTaskProvider, backgroundExecutor, 11));
        // Gathers content signal state from context, app scope, SDK version, content settings and
        // both handler providers; the ad view signal below binds it to adViewModule.
        contentSignalStateProvider = ScopedProviders.of(new SignalGatherFactory(context.contextProvider, this.appScopeProvider,
                context.sdkVersionProvider, context.contentSettingsProvider, context.backgroundHandlerProvider,
                context.handlerThreadProvider, 1));
        this.adViewSignalProvider = ScopedProviders.of(new ModuleBoundFactory(adViewModule, contentSignalStateProvider));
        // configTriple25, configTriple26 and configTriple27 share the same pair, executor and
        // session clock and differ only in their tag.
        this.configTriple25Provider = TripleProviders.create(configPairProvider, backgroundExecutor, sessionClockProvider, 25);
        bannerEntry4Provider = new BannerEntryFactory(bannerModule, this.preferencesPairProvider, backgroundExecutor, 4);
        this.configScopeEntry14Provider = new ConfigScopeEntryFactory(configScope, 14);
        this.inspectorStateTaskProvider = new BoundTaskFactory(this.inspectorStateProvider, backgroundExecutor, 10);
        screenInfoProvider = new ScreenInfoFactory(context.contextProvider, context.screenProvider);
        screenInfoTaskProvider = ScopedProviders.of(new ExecutorBoundFactory(screenInfoProvider, backgroundExecutor, 16));
        bidRequestEntryProvider = ScopedProviders.of(new BidRequestEntryFactory(bidRequestHolder, 0));
        // The capacities match seven single providers and two collection entries added in the
        // lines below.
        ArrayList signals = new ArrayList<>(7);
        ArrayList signalCollections = new ArrayList<>(2);
        signals.add(eventSink1Provider);
        signals.add(sessionExecutorProvider);
        signals.add(this.adViewSignalProvider);
        signals.add(this.configTriple25Provider);
        // Only bannerEntry4 and configScopeEntry14 go to the collection list; every other signal
        // goes into the single-provider list.
        signalCollections.add(bannerEntry4Provider);
        signalCollections.add(this.configScopeEntry14Provider);
        signals.add(this.inspectorStateTaskProvider);
        signals.add(screenInfoTaskProvider);
        signals.add(bidRequestEntryProvider);
        signalSetProvider = new ProviderSet(signals, signalCollections);
        // The signal collection feeds both the network signal and the signal aggregator, so both
        // read the same set.
        signalCollectionProvider = new SignalCollectionFactory(signalSetProvider);
        networkSignalProvider = new NetworkSignalFactory(this.networkAdapterMapProvider, backgroundExecutor, signalCollectionProvider);
        Provider networkContext = context.contextProvider;
        Provider networkExecutor = context.scheduledExecutorProvider;
        // Network state and network config both take the same context and scheduled executor
        // locals, but feed different parsers.
        networkStateProvider = new NetworkStateFactory(networkContext, networkExecutor);
        parsedStateProvider = new ParsedStateFactory(parser, backgroundExecutor, networkStateProvider);
        Provider dispatcher = listenerDispatcherProvider;
        // State signal chains parsed state through the listener dispatcher. AdLoaderFactory takes
        // it as a separate input from the aggregator.
        stateSignalProvider = new StateSignalFactory(backgroundExecutor, parsedStateProvider, dispatcher);
        networkConfigProvider = new NetworkConfigFactory(networkContext, networkExecutor);
        // Draws on the network stack and network settings plus the shared format, attribution and
        // lookup inputs, with tag 3.
        networkStackAdapterProvider = new NetworkAdapterFactory(networkContext, context.networkStackProvider,
                context.networkSettingsProvider, format, attribution, backgroundExecutor, lookup, 3);
        configSignalProvider = new ConfigSignalFactory(parser, backgroundExecutor, networkConfigProvider, networkStackAdapterProvider);
        Provider loaderAppScope = this.appScopeProvider;
        // The aggregator combines the signal collection, config signal, dispatcher and several
        // thread and context providers.
        signalAggregatorProvider = new SignalAggregatorFactory(signalCollectionProvider, configSignalProvider, dispatcher,
                loaderAppScope, context.sdkVersionProvider, context.handlerThreadProvider, handlerThreadIndexProvider,
                networkContext, backgroundExecutor);
        // The root of the graph: fourteen inputs from both construction phases converge here, and
        // adLoader() returns what this provider yields. Every listed local must be assigned before
        // this line.
        adLoaderProvider = ScopedProviders.of(new AdLoaderFactory(requestParams, loaderAppScope, dispatcher, handlerRegistry,
                bannerRenderer, eventSetSignal, emptyInstance, loadStrategy, requestConfig, backgroundExecutor,
                networkSignalProvider, scopedState, stateSignalProvider, signalAggregatorProvider));
        Provider preferencesPair = this.preferencesPairProvider;
        // The remaining entry providers are stored in public fields. Apart from those placed into
        // the banner-config and config-entry sets below, nothing later in this file reads them.
        bannerEntry2Provider = new BannerEntryFactory(bannerModule, preferencesPair, backgroundExecutor, 2);
        configScopeEntry0Provider = new ConfigScopeEntryFactory(configScope, 0);
        Provider requestTrackerPair = this.requestTrackerPairProvider;
        eventStream0Provider = new EventStreamFactory(eventModule, requestTrackerPair, 0);
        bannerEntry0Provider = new BannerEntryFactory(bannerModule, preferencesPair, backgroundExecutor, 0);
        configScopeEntry8Provider = new ConfigScopeEntryFactory(configScope, 8);
        appScopeSignalProvider = new AppScopeSignalFactory(scope);
        eventSink0Provider = new EventSinkFactory(eventModule, requestTrackerPair, 0);
        Provider sessionTask = this.sessionTaskProvider;
        // ExecutorBoundProviders with the session task and tags 10 and 11 parallel
        // sessionTaskRunnerProvider (tag 10) and the session executor (tag 11) built through
        // factory classes.
        sessionTaskEntry10Provider = ExecutorBoundProviders.create(sessionTask, backgroundExecutor, 10);
        bannerEntry6Provider = new BannerEntryFactory(bannerModule, preferencesPair, backgroundExecutor, 6);
        configScopeEntry4Provider = new ConfigScopeEntryFactory(configScope, 4);
        eventModuleProvider = new ModuleBoundFactory(eventModule, requestTrackerPair);
        // Same session task again, through BoundTaskFactory with tag 7.
        sessionTaskStateProvider = ScopedProviders.of(new BoundTaskFactory(sessionTask, backgroundExecutor, 7));
        bannerEntry7Provider = new BannerEntryFactory(bannerModule, preferencesPair, backgroundExecutor, 7);
        configScopeEntry7Provider = new ConfigScopeEntryFactory(configScope, 7);
        this.configScopeEntry13Provider = new ConfigScopeEntryFactory(configScope, 13);
        configScopeEntry18Provider = new ConfigScopeEntryFactory(configScope, 18);
        configScopeEntry16Provider = new ConfigScopeEntryFactory(configScope, 16);
        // ModuleSetFactory is reused here with eventModule and the request-tracker pair, the same
        // class that built the config listener hub from configScope.
        eventModuleStateProvider = ScopedProviders.of(new ModuleSetFactory(eventModule, requestTrackerPair));
        // Derived from the cache-directory state with tag 20. The same state gives
        // cacheDirectorySignalProvider with tag 21 in initDependencies.
        cacheDirectoryEntryProvider = SingleDerivedProviders.create(cacheDirectoryStateProvider, 20);
        sessionTaskEntry11Provider = ExecutorBoundProviders.create(sessionTask, backgroundExecutor, 11);
        configTriple27Provider = TripleProviders.create(configPairProvider, backgroundExecutor, sessionClockProvider, 27);
        // Uses the configLoaderState local captured earlier, so it shares state with
        // configLoaderTaskProvider.
        configLoaderEntryProvider = ExecutorBoundProviders.create(configLoaderState, backgroundExecutor, 16);
        this.configScopeEntry12Provider = new ConfigScopeEntryFactory(configScope, 12);
        bannerEntry5Provider = new BannerEntryFactory(bannerModule, preferencesPair, backgroundExecutor, 5);
        configScopeEntry15Provider = new ConfigScopeEntryFactory(configScope, 15);
        // The direct list is empty; both banner-config providers go into the collection list,
        // matching its capacity of 2.
        List bannerConfigs = Collections.emptyList();
        ArrayList bannerConfigCollections = new ArrayList<>(2);
        bannerConfigCollections.add(bannerEntry5Provider);
        bannerConfigCollections.add(configScopeEntry15Provider);
        this.bannerConfigSetProvider = new ProviderSet(bannerConfigs, bannerConfigCollections);
        // The cast holds because bannerConfigSetProvider was constructed as a ProviderSet on the
        // line above.
        bannerConfigSetSignalProvider = SetDerivedProviders.create((ProviderSet) this.bannerConfigSetProvider, 3);
        configScopeEntry2Provider = new ConfigScopeEntryFactory(configScope, 2);
        this.configScopeSignalProvider = new ConfigScopeSignalFactory(configScope);
        configScopeEntry6Provider = new ConfigScopeEntryFactory(configScope, 6);
        adsInternalSignalProvider = new AdsInternalSignalFactory(adsConfig);
        bannerEntry3Provider = new BannerEntryFactory(bannerModule, this.preferencesPairProvider, backgroundExecutor, 3);
        configScopeEntry9Provider = new ConfigScopeEntryFactory(configScope, 9);
        this.configScopeEntry1Provider = new ConfigScopeEntryFactory(configScope, 1);
        this.configScopeStateProvider = new ConfigScopeStateFactory(configScope);
        configScopeEntry10Provider = new ConfigScopeEntryFactory(configScope, 10);
        this.inspectorStateEntryProvider = new ExecutorBoundFactory(this.inspectorStateProvider, backgroundExecutor, 14);
        adsInternalStateProvider = new AdsInternalStateFactory(adsConfig);
        configScopeEntry11Provider = new ConfigScopeEntryFactory(configScope, 11);
        // As with the banner-config set, the direct list is empty and the single entry goes into
        // the collection list.
        List configEntries = Collections.emptyList();
        ArrayList configEntryCollections = new ArrayList<>(1);
        configEntryCollections.add(configScopeEntry11Provider);
        configEntrySetProvider = new ProviderSet(configEntries, configEntryCollections);
        // Uses SetMappedProviders with tag 28, unlike the SetDerivedProviders calls used for the
        // event, banner-config and cache-directory sets.
        configEntrySetSignalProvider = SetMappedProviders.create((ProviderSet) configEntrySetProvider, 28);
        configScopeEntry17Provider = new ConfigScopeEntryFactory(configScope, 17);
        configScopeEntry3Provider = new ConfigScopeEntryFactory(configScope, 3);
    }

    /**
     * Builds the first layer of the graph and assigns every non-final field. It expects
     * this.clientContext to be set already and is called once, from the constructor, before any
     * final provider is created. Inside, each provider is assigned before the first factory that
     * takes it, and several chained assignments store a provider into a field and a local at once.
     */
    public final void initDependencies(BufferPool bufferPool,
                                       com.google.android.gms.internal.ads.AdsConfiguration adsConfig, EventModule eventModule,
                                       SignalModule signalModule, AdViewModule adViewModule,
                                       BannerModule bannerModule, ConfigScope configScope,
                                       AppScope scope, BufferPool secondaryBufferPool,
                                       TextSource textSource, BidRequestHolder bidRequestHolder,
                                       NoOpHolder noOpHolder, NamedValue namedValue) {
        // Local copy of the context; the method later takes fresh locals of the same field under
        // other names for each section.
        AppContext clientContext = this.clientContext;
        // A chained assignment stores the combined media task in both the field and the local;
        // signalModuleProvider and cacheSignalProvider take it.
        Provider mediaTask = this.mediaTaskProvider = MediaTasks.combine(clientContext.contextProvider, clientContext.clockProvider, 19);
        signalModuleProvider = new SignalModuleFactory(signalModule, mediaTask);
        this.contextWrapperProvider = new ContextWrapperFactory(clientContext.contextProvider);
        // Session state is shared by the session hasher, the session index and
        // sessionStateSignalProvider.
        Provider sessionState = ScopedProviders.of(SessionStateFactory.INSTANCE);
        sessionStateProvider = sessionState;
        // The session hasher must exist before the session task, the stage router and the default
        // render pipeline that take it.
        this.sessionHasherProvider = ScopedProviders.of(new HasherFactory(clientContext.contextProvider,
                this.contextWrapperProvider, clientContext.sdkVersionProvider, SessionLookupModule.INSTANCE, sessionState, 5));
        // The provider is stored in noOpHolderProvider and passed on as a ListenerMarker; the cast
        // fails at run time if the returned object is not one.
        ListenerMarker noOpHolderInstance = (ListenerMarker) (this.noOpHolderProvider = InstanceProviders.ofNullable(noOpHolder));
        // The session task is built from the hasher and the no-op holder with tag 12; later
        // session task providers in the constructor wrap it again with other tags.
        Provider sessionTask = this.sessionTaskProvider = ScopedProviders.of(new ExecutorTaskFactory(this.sessionHasherProvider, noOpHolderInstance, 12));
        SharedFactory backgroundExecutor = BackgroundExecutorModule.INSTANCE;
        this.sessionTaskRunnerProvider = ScopedProviders.of(new ExecutorBoundFactory(sessionTask, backgroundExecutor, 10));
        // This local AppScopeFactory also becomes appScopeProvider; it shadows the appScope field
        // name used in the constructor.
        AppScopeFactory appScope = new AppScopeFactory(scope);
        this.appScopeProvider = appScope;
        // App-scope state wraps the AppScopeFactory with tag 23 and is shared by the config
        // hasher, inspector state, scoped state and the cache-directory state.
        Provider appScopeState = ScopedProviders.of(new WrappingFactory(appScope, 23));
        this.appScopeStateProvider = appScopeState;
        // The defaults singleton is reused by the config hasher, the defaults set, and the locale,
        // storage and ad-config signals.
        DefaultsFactory defaults = DefaultsModule.INSTANCE;
        // The inner assignment runs first: configHasherProvider is set, then wrapped with the
        // config store into configPairProvider with tag 12.
        this.configPairProvider = PairProviders.create(this.configHasherProvider = ScopedProviders.of(new HasherFactory(
                clientContext.configStoreProvider, clientContext.clockProvider, appScope, appScopeState, defaults, 6)),
                clientContext.configStoreProvider, 12);
        // The session index is derived from session state with tag 24 and feeds both the session
        // clock and the extra listener.
        Provider sessionIndex = this.sessionIndexProvider = IndexedProviders.create(sessionState, 24);
        // The session clock is assigned here because all three config triples take it.
        Provider sessionClock = sessionClockProvider = ScopedProviders.of(new TripleFactory(sessionIndex,
                clientContext.mainExecutorProvider, clientContext.clockProvider, 2));
        this.configTriple26Provider = TripleProviders.create(this.configPairProvider, backgroundExecutor, sessionClock, 26);
        // The preferences pair comes from the preferences and ad-config providers. Every
        // BannerEntryFactory in both phases takes it.
        Provider preferencesPair = this.preferencesPairProvider = PairBoundProviders.create(clientContext.preferencesProvider,
                clientContext.adConfigProvider, 13);
        this.bannerEntry1Provider = new BannerEntryFactory(bannerModule, preferencesPair, backgroundExecutor, 1);
        this.configScopeEntry5Provider = new ConfigScopeEntryFactory(configScope, 5);
        // Inspector state uses the raw inspector provider with appScope and appScopeState. Both
        // the inspector task and the constructor's inspector providers build on it.
        Provider inspectorState = this.inspectorStateProvider = ScopedProviders.of(new TripleFactory(
                clientContext.inspectorProvider, appScope, appScopeState, 0));
        this.inspectorTaskProvider = new ExecutorTaskFactory(inspectorState, backgroundExecutor, 13);
        this.signalsStageProvider = ScopedProviders.of(SignalsStageFactory.INSTANCE);
        rendererStageProvider = ScopedProviders.of(RendererStageFactory.INSTANCE);
        // Sized for the two stage keys SIGNALS and RENDERER of LoadStage. Each stage provider is
        // null-checked before it is put.
        LinkedHashMap stages = new LinkedHashMap<>(MapCapacity.forSize(2));
        com.google.android.gms.internal.ads.LoadStage signalsStage = com.google.android.gms.internal.ads.LoadStage.SIGNALS;
        Provider signals = this.signalsStageProvider;
        Objects.requireNonNull(signals, "provider");
        stages.put(signalsStage, signals);
        com.google.android.gms.internal.ads.LoadStage rendererStage = com.google.android.gms.internal.ads.LoadStage.RENDERER;
        Provider renderer = rendererStageProvider;
        Objects.requireNonNull(renderer, "provider");
        stages.put(rendererStage, renderer);
        // Because the map is a LinkedHashMap, iteration order is SIGNALS then RENDERER, the order
        // of the puts above.
        ProviderMap stageMap = new ProviderMap(stages);
        stageMapProvider = stageMap;
        // The stage router pairs the session hasher with the stage map; its task wrapper on the
        // next lines goes into the listener-group collection list.
        StageRouterFactory stageRouter = new StageRouterFactory(this.sessionHasherProvider, stageMap);
        stageRouterProvider = stageRouter;
        // Here BoundTaskFactory takes the executor first and the router second, the reverse of its
        // argument order at other call sites.
        stageRouterTaskProvider = ScopedProviders.of(new BoundTaskFactory(backgroundExecutor, stageRouter, 8));
        // Two fixed listener singletons and no collection entries; the capacity matches.
        ArrayList listeners = new ArrayList<>(2);
        List listenerCollections = Collections.emptyList();
        listeners.add(PrimaryListenerFactory.INSTANCE);
        listeners.add(SecondaryListenerFactory.INSTANCE);
        ProviderSet listenerSet = new ProviderSet(listeners, listenerCollections);
        listenerSetProvider = listenerSet;
        // RenderStepFactory with tag 29 combines the config hasher, the listener set and the
        // request tracker.
        listenerConfigProvider = ScopedProviders.of(new RenderStepFactory(this.configHasherProvider, listenerSet,
                this.clientContext.requestTrackerProvider, 29));
        ArrayList extraListeners = new ArrayList<>(1);
        List extraListenerCollections = Collections.emptyList();
        extraListeners.add(ExtraListenerFactory.INSTANCE);
        ProviderSet extraListenerSet = new ProviderSet(extraListeners, extraListenerCollections);
        extraListenerSetProvider = extraListenerSet;
        // A chained assignment stores the extra listener task, built from the one-entry set and
        // the session index, in both field and local.
        Provider extraListener = extraListenerProvider = ScopedProviders.of(new BoundTaskFactory(extraListenerSet,
                this.sessionIndexProvider, 12));
        // listenerTripleProvider joins listenerConfig and extraListener with the executor and tag
        // 28.
        listenerTripleProvider = TripleProviders.create(listenerConfigProvider, backgroundExecutor, extraListener, 28);
        bannerEntry8Provider = new BannerEntryFactory(bannerModule, this.preferencesPairProvider, backgroundExecutor, 8);
        Provider workerPool = workerPoolProvider = ScopedProviders.of(WorkerPoolFactory.INSTANCE);
        AppContext storeContext = this.clientContext;
        // The reader, store, access and worker-store factories form a chain where each takes the
        // previous one, so they are built in this order. contextStoreProvider is later given to
        // the config loader.
        ContextReaderFactory contextReader = new ContextReaderFactory(storeContext.contextProvider);
        contextReaderProvider = contextReader;
        ContextStoreFactory contextStore = new ContextStoreFactory(contextReader, storeContext.connectivityProvider);
        contextStoreProvider = contextStore;
        StoreAccessFactory storeAccess = new StoreAccessFactory(contextStore, storeContext.contentSettingsProvider);
        storeAccessProvider = storeAccess;
        WorkerStoreFactory workerStore = new WorkerStoreFactory(workerPool, storeAccess);
        workerStoreProvider = workerStore;
        workerTaskProvider = ScopedProviders.of(new ExecutorBoundFactory(workerStore, backgroundExecutor, 18));
        // Two single providers and two collection entries, added interleaved; the capacities match
        // both lists.
        ArrayList listenerGroups = new ArrayList<>(2);
        ArrayList listenerGroupCollections = new ArrayList<>(2);
        listenerGroupCollections.add(stageRouterTaskProvider);
        listenerGroups.add(listenerTripleProvider);
        listenerGroupCollections.add(bannerEntry8Provider);
        listenerGroups.add(workerTaskProvider);
        ProviderSet listenerGroupSet = new ProviderSet(listenerGroups, listenerGroupCollections);
        listenerGroupSetProvider = listenerGroupSet;
        // The listener group wraps the set. The dispatcher built from it is passed to many
        // factories, including request config and the ad loader.
        ListenerGroupFactory listenerGroup = new ListenerGroupFactory(listenerGroupSet);
        listenerGroupProvider = listenerGroup;
        AppContext sharedContext = this.clientContext;
        listenerDispatcherProvider = ScopedProviders.of(new TripleFactory(backgroundExecutor,
                sharedContext.scheduledExecutorProvider, listenerGroup, 17));
        // App-scope context binds the AppScope to the context provider and is shared by many
        // signal and handler factories in both phases.
        Provider appScopeContext = ScopedProviders.of(new ModuleBoundFactory(scope, sharedContext.contextProvider));
        appScopeContextProvider = appScopeContext;
        StateObserverFactory stateObserver = new StateObserverFactory(appScopeContext);
        stateObserverProvider = stateObserver;
        // Observed state is bound to the same app-scope context and state observer that request
        // config also takes.
        observedStateProvider = ScopedProviders.of(new BoundTaskFactory(appScopeContext, stateObserver, 11));
        dispatcherPairProvider = PairProviders.create(listenerDispatcherProvider, appScopeContext, 15);
        // UnaryFactory over the background executor appears with tags 3, 6, 5 and 1. Each tag
        // gives a separate provider with the same input.
        UnaryFactory executorState = new UnaryFactory(backgroundExecutor, 3);
        executorStateProvider = executorState;
        executorSignalProvider = new BoundTaskFactory(executorState, sharedContext.scheduledExecutorProvider, 16);
        // Wraps the primary bufferPool. It is used by the rendering signal, the buffer signal and
        // the recursive renderer.
        BufferPoolSourceFactory bufferPoolSource = new BufferPoolSourceFactory(bufferPool);
        bufferPoolSourceProvider = bufferPoolSource;
        this.renderingSignalProvider = new HasherFactory(sharedContext.renderingSettingsProvider, backgroundExecutor,
                sharedContext.contextProvider, this.appScopeProvider, bufferPoolSource, 14);
        // One defaults entry, an empty collection list and a capacity of 1. The resulting set
        // feeds the buffer, defaults and defaults-set signals.
        ArrayList defaultsList = new ArrayList<>(1);
        List defaultsCollections = Collections.emptyList();
        defaultsList.add(defaults);
        ProviderSet defaultsSet = new ProviderSet(defaultsList, defaultsCollections);
        defaultsSetProvider = defaultsSet;
        bufferSignalProvider = new CompositeFactory(backgroundExecutor, bufferPoolSourceProvider, appScopeContextProvider, defaultsSet, 23);
        AppContext signalContext = this.clientContext;
        Provider scopedAppScope = this.appScopeProvider;
        // Request-tracker state must precede the pair on the next lines, which combines it with
        // the raw tracker.
        Provider requestTrackerState = requestTrackerStateProvider = ScopedProviders.of(new RenderStepFactory(
                signalContext.requestTrackerProvider, signalContext.clockProvider, scopedAppScope, 12));
        // The request-tracker pair is shared by the app-scope tracker, the cache signal and all
        // eventModule-based providers in the constructor.
        Provider requestTrackerPair = PairProviders.create(signalContext.requestTrackerProvider, requestTrackerState, 2);
        requestTrackerPairProvider = requestTrackerPair;
        AppScopeTrackerFactory appScopeTracker = new AppScopeTrackerFactory(scope, requestTrackerPair);
        appScopeTrackerProvider = appScopeTracker;
        Provider signalAppContext = signalContext.contextProvider;
        // Needs the media task, app-scope tracker and config hasher, all assigned earlier in this
        // method.
        this.cacheSignalProvider = new RequestBuilderFactory(signalAppContext, appScopeTracker, signalContext.userAgentProvider,
                requestTrackerPair, this.mediaTaskProvider, scopedAppScope, this.configHasherProvider,
                signalContext.cacheDirectoryProvider, 5);
        sharedSignalsSourceProvider = new CompositeFactory(signalContext.sharedSignalsProvider, scopedAppScope, signalAppContext,
                signalContext.identifierProvider, 18);
        this.requestTrackerSignalProvider = new BoundTaskFactory(signalContext.requestTrackerProvider, scopedAppScope, 14);
        this.defaultsSignalProvider = new TripleFactory(backgroundExecutor, signalAppContext, defaultsSet, 10);
        installerSignalProvider = new CompositeFactory(backgroundExecutor, signalContext.adInfoProvider,
                signalContext.backgroundHandlerProvider, signalContext.installerProvider, 19);
        this.appScopeContextSignalProvider = new PairFactory(appScopeContextProvider, backgroundExecutor, 19);
        this.defaultsSetSignalProvider = new UnaryFactory(defaultsSet, 0);
        AppScopeInfoFactory appScopeInfo = new AppScopeInfoFactory(scope);
        this.appScopeInfoProvider = appScopeInfo;
        appScopeInfoSignalProvider = new UnaryFactory(appScopeInfo, 8);
        this.contextTaskProvider = new ExecutorTaskFactory(signalAppContext, backgroundExecutor, 17);
        this.stateObserverSignalProvider = new TripleFactory(stateObserverProvider, observedStateProvider, signalAppContext, 11);
        noOpHolderSignalProvider = new UnaryFactory(this.noOpHolderProvider, 9);
        clockSignalProvider = new CompositeFactory(backgroundExecutor, scopedAppScope, signalContext.sdkVersionProvider,
                signalContext.clockProvider, 20);
        this.contextSignalProvider = new BoundTaskFactory(backgroundExecutor, signalAppContext, 15);
        // A chained assignment; the web-view signal on the next lines wraps the stored state with
        // the background executor.
        Provider webViewState = webViewStateProvider = ScopedProviders.of(new TripleFactory(signalContext.webViewFactoryProvider,
                signalAppContext, backgroundExecutor, 1));
        webViewSignalProvider = new ExecutorTaskFactory(webViewState, backgroundExecutor, 16);
        Provider deviceContext = signalContext.contextProvider;
        audioSignalProvider = new CompositeFactory(backgroundExecutor, deviceContext, signalContext.sdkVersionProvider,
                signalContext.audioProvider, 26);
        contextExecutorSignalProvider = new ExecutorTaskFactory(backgroundExecutor, deviceContext, 18);
        executorInfoProvider = new UnaryFactory(backgroundExecutor, 6);
        screenSignalProvider = new TripleFactory(signalContext.screenProvider, backgroundExecutor, deviceContext, 12);
        executorStatusProvider = new UnaryFactory(backgroundExecutor, 5);
        browserSettingsSignalProvider = new UnaryFactory(signalContext.browserSettingsProvider, 7);
        identifierSignalProvider = new PairFactory(backgroundExecutor, signalContext.identifierProvider, 17);
        // The indexed ad-info provider with tag 26 goes to the locale signal here and to the
        // renderer binding in the constructor.
        Provider adInfoIndex = adInfoIndexProvider = IndexedProviders.create(signalContext.adInfoProvider, 26);
        // A third RenderPipelineFactory, tag 4, with locale, timezone and ad-info inputs; it is
        // one of the 39 signal sources.
        localeSignalProvider = new RenderPipelineFactory(backgroundExecutor, signalContext.scheduledExecutorProvider, defaults,
                signalContext.timezoneProvider, appScopeContextProvider, scopedAppScope, adInfoIndex, signalContext.adInfoProvider,
                signalContext.localeProvider, 4);
        contextExecutorProvider = new ExecutorBoundFactory(backgroundExecutor, signalContext.contextProvider, 21);
        // Same pattern as the no-op holder: the provider goes into namedValueProvider and is cast
        // to ListenerMarker for the unary signal.
        ListenerMarker namedValueInstance = (ListenerMarker) (namedValueProvider = InstanceProviders.ofNullable(namedValue));
        namedValueSignalProvider = new UnaryFactory(namedValueInstance, 2);
        sessionStateSignalProvider = new BoundTaskFactory(sessionStateProvider, this.appScopeStateProvider, 18);
        storageSignalProvider = new CompositeFactory(backgroundExecutor, signalContext.storageProvider, scopedAppScope, defaults, 22);
        inspectorSignalProvider = new BoundTaskFactory(backgroundExecutor, signalContext.inspectorProvider, 17);
        Provider scheduledExecutor = signalContext.scheduledExecutorProvider;
        adConfigSignalProvider = new SignalGatherFactory(backgroundExecutor, scheduledExecutor, defaults, appScopeContextProvider,
                scopedAppScope, signalContext.adConfigProvider, 7);
        appScopeExecutorProvider = new ExecutorBoundFactory(backgroundExecutor, scopedAppScope, 20);
        Provider stateContext = signalContext.contextProvider;
        identifierStateSignalProvider = new CompositeFactory(stateContext, signalContext.identifierProvider, scheduledExecutor,
                backgroundExecutor, 21);
        telephonySignalProvider = new TripleFactory(backgroundExecutor, scopedAppScope, signalContext.telephonyProvider, 9);
        contextIndexProvider = new WrappingFactory(stateContext, 29);
        sdkVersionSignalProvider = new CompositeFactory(stateContext, backgroundExecutor, scopedAppScope,
                signalContext.sdkVersionProvider, 25);
        executorMetricsProvider = new UnaryFactory(backgroundExecutor, 1);
        ContextStateFactory contextState = new ContextStateFactory(stateContext);
        contextStateProvider = contextState;
        contentSettingsSignalProvider = new SignalGatherFactory(signalContext.contentSettingsProvider, stateContext,
                backgroundExecutor, scheduledExecutor, contextState, scopedAppScope, 8);
        // Sized for 39 single providers and 1 collection. That matches the 39 add calls below and
        // the single addAll, so adding or removing a signal should change these counts.
        ProviderSetBuilder builder = new ProviderSetBuilder(39, 1);
        // executorSignalProvider is the only entry added through addAll; every other entry is
        // added singly.
        builder.addAll(executorSignalProvider);
        builder.add(this.renderingSignalProvider);
        builder.add(bufferSignalProvider);
        builder.add(this.cacheSignalProvider);
        builder.add(sharedSignalsSourceProvider);
        builder.add(this.requestTrackerSignalProvider);
        builder.add(this.defaultsSignalProvider);
        builder.add(installerSignalProvider);
        builder.add(this.appScopeContextSignalProvider);
        builder.add(this.defaultsSetSignalProvider);
        builder.add(appScopeInfoSignalProvider);
        builder.add(this.contextTaskProvider);
        builder.add(this.stateObserverSignalProvider);
        builder.add(noOpHolderSignalProvider);
        builder.add(clockSignalProvider);
        builder.add(this.contextSignalProvider);
        builder.add(webViewSignalProvider);
        builder.add(audioSignalProvider);
        // This entry and the extra signals provider two lines down come straight from
        // clientContext rather than from factories built in this method.
        builder.add(this.clientContext.sharedSignalsProvider);
        builder.add(contextExecutorSignalProvider);
        builder.add(this.clientContext.extraSignalsProvider);
        builder.add(executorInfoProvider);
        builder.add(screenSignalProvider);
        builder.add(executorStatusProvider);
        builder.add(browserSettingsSignalProvider);
        builder.add(identifierSignalProvider);
        builder.add(localeSignalProvider);
        builder.add(contextExecutorProvider);
        builder.add(namedValueSignalProvider);
        builder.add(sessionStateSignalProvider);
        builder.add(storageSignalProvider);
        builder.add(inspectorSignalProvider);
        builder.add(adConfigSignalProvider);
        builder.add(appScopeExecutorProvider);
        builder.add(identifierStateSignalProvider);
        builder.add(telephonySignalProvider);
        builder.add(contextIndexProvider);
        builder.add(sdkVersionSignalProvider);
        builder.add(executorMetricsProvider);
        builder.add(contentSettingsSignalProvider);
        // The built set becomes the input of signalSourceProvider, which request config reads in
        // the constructor.
        signalSourceSetProvider = builder.build();
        AppContext sourceContext = this.clientContext;
        // handlerThreadIndexProvider is assigned this late but is still ready for the constructor,
        // which reads it only after this method returns.
        Provider handlerThreadIndex = handlerThreadIndexProvider = IndexedLazyProviders.create(sourceContext.handlerThreadProvider, 16);
        signalSourceProvider = new SignalSourceFactory(sourceContext.contextProvider, backgroundExecutor, signalSourceSetProvider,
                handlerThreadIndex, sourceContext.eventLoggerProvider);
        // The inner assignment stores cacheDirectoryStateProvider first. The derived signal with
        // tag 21 is then stored, and the constructor derives a tag-20 entry from the same state.
        cacheDirectorySignalProvider = SingleDerivedProviders.create(cacheDirectoryStateProvider = ScopedProviders.of(
                new CompositeFactory(sourceContext.requestTrackerProvider, sourceContext.cacheDirectoryProvider,
                        this.appScopeProvider, this.appScopeStateProvider, 5)), 21);
        // The direct list is empty and the derived cache-directory signal is the only collection
        // entry.
        List cacheDirectories = Collections.emptyList();
        ArrayList cacheDirectoryCollections = new ArrayList<>(1);
        cacheDirectoryCollections.add(cacheDirectorySignalProvider);
        ProviderSet cacheDirectorySet = new ProviderSet(cacheDirectories, cacheDirectoryCollections);
        cacheDirectorySetProvider = cacheDirectorySet;
        // The set signal with tag 5 is the provider request config receives as its last argument.
        this.cacheDirectorySetSignalProvider = SetDerivedProviders.create(cacheDirectorySet, 5);
    }

    @Override
    public final AdComponent newAdComponent(RequestContext requestContext, AdComponentModule adComponentModule) {
        // Each call builds a new AdComponentImpl from the shared client context, this graph and
        // the per-request arguments.
        return new AdComponentImpl(clientContext, graph, requestContext, adComponentModule);
    }

    @Override
    public final AdSubcomponentImpl newAdSubcomponent(RequestContext requestContext, SubcomponentModule subcomponentModule) {
        // Same shape as newAdComponent; each call builds a new AdSubcomponentImpl on the shared
        // graph.
        return new AdSubcomponentImpl(clientContext, graph, requestContext, subcomponentModule);
    }

    @Override
    public final AdLoader adLoader() {
        // Returns whatever adLoaderProvider yields, cast to AdLoader; a result of another type
        // throws ClassCastException here.
        return (AdLoader) adLoaderProvider.get();
    }

    @Override
    public final ConfigListenerHub configListenerHub() {
        // Returns the hub built from configScope and the config listener set, cast to
        // ConfigListenerHub.
        return (ConfigListenerHub) configListenerHubProvider.get();
    }
}
