/*
 * Builds a graph of provider handles for one ad-loading component in its constructor, drawing on
 * an app-wide context, a render component and request, service and context modules, and keeps each
 * node in a final field. Most nodes are built from nodes made earlier, often wrapped in
 * Tasks.memoize, so the statement order follows the dependencies. The one back edge runs through
 * resultDelegate, an empty DelegateHandle that several nodes take before it is filled in near the
 * end. Listener handles are grouped by event kind into SetProvider instances, and each group feeds
 * a loader or dispatcher that larger nodes such as adPresenter and adManager consume. Callers
 * reach the finished graph through getResult, which reads that delegate.
 */
package app.media;

import app.media.factories.ThreeProviderFactory;
import providers.IndexedProviders;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentGraph extends BaseComponent {
    public final AppContext appContext;
    public final RenderComponent renderComponent;
    /**
     * This one instance is shared by cachedAdUnit, adUnitFailureListener and clickAdapterListener.
     * It is created here rather than taken from a module.
     */
    public final com.google.android.gms.internal.ads.KindState cache;
    public final ServiceModule host;
    public final ContextModule context;
    public final ResultHandle requestIdHandle;
    public final ResultHandle requestConfig;
    public final ResultHandle contextHandle;
    public final ResultHandle configContext;
    public final ResultHandle boundConfig;
    public final ResultHandle cachedConfig;
    public final ResultHandle timedConfig;
    public final ResultHandle contextConfig;
    public final ResultHandle workerConfig;
    public final ResultHandle loaderHandle;
    public final ResultHandle loaderImpressionListeners;
    public final ResultHandle adUnitConfig;
    public final ResultHandle cachedAdUnit;
    public final ResultHandle impressionListeners;
    public final ResultHandle impressionLoader;
    public final ResultHandle sharedState;
    public final ResultHandle sharedStateClickListener;
    public final ResultHandle requestInfo;
    public final ResultHandle requestParams;
    public final ResultHandle indexedContext;
    public final ResultHandle session;
    public final ResultHandle sessionInfo;
    public final ResultHandle storageState;
    public final ResultHandle serviceOption;
    public final ResultHandle serviceDefault;
    public final ResultHandle renderer;
    public final ResultHandle rendererClickListener;
    public final ResultHandle packageConfig;
    public final ResultHandle packageClickListener;
    public final ResultHandle clickListeners;
    public final ResultHandle clickLoader;
    public final ResultHandle deviceState;
    public final ResultHandle deviceInfo;
    public final ResultHandle deviceLoadListener;
    public final ResultHandle sharedStateLoadListener;
    public final ResultHandle consentConfig;
    public final ResultHandle consentLoadListeners;
    public final ResultHandle rendererLoadListener;
    public final ResultHandle loadListeners;
    public final ResultHandle loadEventLoader;
    public final ResultHandle loaderAdEventListeners;
    public final ResultHandle deviceAdEventListener;
    public final ResultHandle sharedStateAdEventListener;
    public final ResultHandle sharedStateAppEventListener;
    public final ResultHandle eventBus;
    public final ResultHandle eventBusAppEventListener;
    public final ResultHandle appEventListeners;
    public final ResultHandle appEventDispatcher;
    public final ResultHandle appEventAdEventListener;
    public final ResultHandle rendererAdEventListener;
    public final ResultHandle service;
    public final ResultHandle serviceConfig;
    public final ResultHandle serviceAdEventListener;
    public final ResultHandle adEventListeners;
    public final ResultHandle adEventLoader;
    public final ResultHandle networkConfig;
    public final ResultHandle networkVideoListener;
    public final ResultHandle videoListeners;
    public final ResultHandle videoLoader;
    public final ResultHandle sharedStateMetadataListener;
    public final ResultHandle metadataListeners;
    public final ResultHandle metadataLoader;
    public final ResultHandle adUnitFailureListener;
    public final ResultHandle rendererFailureListener;
    public final ResultHandle failureListeners;
    public final ResultHandle failureLoader;
    public final ResultHandle clickHandle;
    public final ResultHandle clickAdapterListener;
    public final ResultHandle sharedStateAdapterListener;
    public final ResultHandle adapterListeners;
    public final ResultHandle adapterLoader;
    public final ResultHandle paidEventListeners;
    public final ResultHandle paidEventDispatcher;
    public final ResultHandle deviceMuteListener;
    public final ResultHandle muteListeners;
    public final ResultHandle muteLoader;
    public final ResultHandle sharedStateClickThroughListener;
    public final ResultHandle rendererClickThroughListener;
    public final ResultHandle clickThroughListeners;
    public final ResultHandle clickThroughDispatcher;
    public final ResultHandle deviceRewardListener;
    public final ResultHandle rewardListeners;
    public final ResultHandle interactionDispatcher;
    public final ResultHandle requestOptions;
    public final ResultHandle layoutConfig;
    public final ResultHandle debugListeners;
    public final ResultHandle debugDispatcher;
    public final ResultHandle adPresenter;
    public final ResultHandle contextService;
    public final ResultHandle scheduledContextService;
    public final ResultHandle loaderOmidListeners;
    public final ResultHandle omidListeners;
    public final ResultHandle omidSession;
    public final ResultHandle adManager;
    public final ResultHandle boundAdManager;
    public final ResultHandle timedClock;
    public final ResultHandle refreshScheduler;
    public final ResultHandle webViewController;
    public final ResultHandle webViewContext;
    public final ResultHandle serviceDelegate;
    public final ResultHandle cachedServiceDelegate;
    public final ResultHandle renderController;
    public final ResultHandle resultDelegate;
    public final ResultHandle optionsResult;
    public final ResultHandle optionsResultListener;
    public final ResultHandle optionsPreferences;
    public final ResultHandle resultService;
    public final ResultHandle resultRenderer;
    public final ResultHandle serviceContext;
    public final ResultHandle loadedAdFactory;
    public final ResultHandle adUnitRequest;
    public final ResultHandle refreshRequest;
    public final ResultHandle loadedAdMetadataFactory;

    /**
     * Each step can pass only handles already assigned above it, because a blank final field read
     * through this before its assignment does not compile. To add a node, place it after all of
     * its inputs. The trailing integer given to many factories is passed through unchanged and is
     * not read here.
     */
    public ComponentGraph(AppContext appContext, RenderComponent renderComponent, RequestModule requestModule, ServiceModule serviceModule, ContextModule contextModule) {
        this.appContext = appContext;
        this.renderComponent = renderComponent;
        this.cache = new com.google.android.gms.internal.ads.KindState(8);
        this.host = serviceModule;
        this.context = contextModule;
        ResultHandle requestIds = appContext.requestIdProvider;
        this.requestIdHandle = UnaryProviders.of(requestIds, 15);
        this.requestConfig = new RequestConfigProvider(requestModule);
        this.contextHandle = new ContextProvider(contextModule);
        // configContext joins the request configuration with the context module's handle.
        // boundConfig, cachedConfig and timedConfig each wrap the one before, and most
        // config-based nodes below build on them.
        this.configContext = Tasks.memoize(new TwoProviderFactory(this.requestConfig, this.contextHandle, 8));
        this.boundConfig = new ContextBoundProvider(contextModule, this.configContext);
        this.cachedConfig = Tasks.memoize(new ContextCachedProvider(contextModule, this.boundConfig));
        ResultHandle clock = appContext.clockProvider;
        // The same timeSource is reused later by timedClock, so both nodes see one default time
        // source.
        TimeSourceProvider timeSource = TimeSources.DEFAULT;
        this.timedConfig = Tasks.memoize(new ThreeProviderFactory(clock, this.cachedConfig, timeSource, 5));
        this.contextConfig = BinaryProviders.of(appContext.contextProvider, this.timedConfig, 0);
        this.workerConfig = Tasks.memoize(new ThreeProviderFactory(this.timedConfig, this.requestIdHandle, Workers.DEFAULT, 3));
        ResultHandle executor = appContext.executorProvider;
        ResultHandle scheduledExecutor = appContext.scheduledExecutorProvider;
        // loaderHandle combines five inputs. It later feeds loaderImpressionListeners,
        // loaderAdEventListeners, loaderOmidListeners and adManager.
        this.loaderHandle = Tasks.memoize(new FiveProviderFactory(this.requestIdHandle, this.contextConfig, executor, this.workerConfig, scheduledExecutor, 0));
        // This single scheduler is passed to most of the listener nodes below, which wrap a source
        // node together with it.
        SchedulerProvider scheduler = Schedulers.DEFAULT;
        this.loaderImpressionListeners = TernaryProviders.of(this.loaderHandle, scheduler, this.cachedConfig, 6);
        this.adUnitConfig = Tasks.memoize(new ThreeProviderFactory(renderComponent.adUnitProvider, this.requestConfig, appContext.adConfigProvider, 18));
        // The ad unit configuration is bound to the shared cache here, and the same pair is reused
        // by adUnitFailureListener.
        this.cachedAdUnit = Tasks.memoize(new CacheBoundFactory(this.cache, this.adUnitConfig, 1));
        // Each listener group uses two lists. The first takes handles of single listeners, and the
        // second takes the handles whose names end in Set plus loader-derived sets. The capacities
        // match the adds that follow and only size the lists.
        ArrayList impressionProviders = new ArrayList(1);
        ArrayList impressionSetProviders = new ArrayList(3);
        impressionSetProviders.add(renderComponent.impressionListenerSet);
        impressionSetProviders.add(renderComponent.extraImpressionListenerSet);
        impressionSetProviders.add(this.loaderImpressionListeners);
        impressionProviders.add(this.cachedAdUnit);
        this.impressionListeners = new SetProvider(impressionProviders, impressionSetProviders);
        // The retrying impression loader is consumed by adPresenter.
        this.impressionLoader = LoaderFactory.createRetryingLoader((SetProvider) this.impressionListeners, 25);
        // sharedState is a single handle wrapped in Tasks.memoize. The click, load, ad-event,
        // app-event, metadata, adapter and click-through listeners, as well as adPresenter, are
        // all built on it.
        this.sharedState = Tasks.memoize(SharedStateFactory.INSTANCE);
        this.sharedStateClickListener = BinaryProviders.of(this.sharedState, appContext.executorProvider, 3);
        this.requestInfo = new RequestInfoProvider(requestModule);
        this.requestParams = new RequestParamsProvider(requestModule);
        this.indexedContext = IndexedProviders.of(appContext.contextProvider, 25);
        this.session = Tasks.memoize(factory.SessionFactory.INSTANCE);
        // The session and indexed context made just above are two of the seven inputs here, and
        // sessionInfo in turn feeds storageState.
        this.sessionInfo = Tasks.memoize(new SevenProviderFactory(appContext.contextProvider, appContext.versionProvider, this.indexedContext, this.session, scheduler, appContext.flagsProvider, appContext.appInfoProvider, 0));
        this.storageState = Tasks.memoize(new SixProviderFactory(appContext.storageProvider, appContext.networkProvider, this.requestConfig, this.requestParams, this.sessionInfo, renderComponent.adRequestProvider, 10));
        // The two ServiceFactory handles wrap the same module and differ only in their integer
        // argument. Both feed renderer.
        this.serviceOption = new ServiceFactory(serviceModule, 1);
        this.serviceDefault = new ServiceFactory(serviceModule, 0);
        // renderer takes fifteen inputs. It is then wrapped with the scheduler into the click,
        // load, ad-event, failure and click-through listeners.
        this.renderer = Tasks.memoize(new FifteenInputProvider(appContext.contextProvider, scheduler, appContext.executorProvider, appContext.appInfoProvider, this.requestInfo, this.requestConfig, renderComponent.renderConfigProvider, this.storageState, this.serviceOption, this.serviceDefault, appContext.eventTrackerProvider, renderComponent.rendererProvider, appContext.sdkInfoProvider, renderComponent.adRequestProvider, renderComponent.mediationProvider));
        this.rendererClickListener = new ZipTask(this.renderer, scheduler, 3);
        this.packageConfig = Tasks.memoize(new ZipTask(this.requestConfig, appContext.packageInfoProvider, 1));
        this.packageClickListener = new BoundProviderFactory(this.packageConfig, scheduler, 6);
        // The click group holds four single listeners (the render component's, the sharedState
        // one, the renderer one and the package one) and two render-component sets.
        ArrayList clickProviders = new ArrayList(4);
        ArrayList clickSetProviders = new ArrayList(2);
        clickProviders.add(renderComponent.clickListener);
        clickSetProviders.add(renderComponent.clickListenerSet);
        clickSetProviders.add(renderComponent.extraClickListenerSet);
        clickProviders.add(this.sharedStateClickListener);
        clickProviders.add(this.rendererClickListener);
        clickProviders.add(this.packageClickListener);
        this.clickListeners = new SetProvider(clickProviders, clickSetProviders);
        this.clickLoader = LoaderFactory.createRetryingLoader((SetProvider) this.clickListeners, 26);
        // deviceState and deviceInfo form a pair that TernaryProviders combines with the
        // scheduler. The load, ad-event, mute and reward listeners built from it differ only in
        // the trailing integer.
        this.deviceState = Tasks.memoize(new SixProviderFactory(appContext.contextProvider, appContext.deviceInfoProvider, appContext.preferencesProvider, this.requestInfo, this.requestConfig, appContext.storageProvider, 3));
        this.deviceInfo = Tasks.memoize(new SevenProviderFactory(appContext.contextProvider, appContext.deviceInfoProvider, this.requestInfo, this.requestConfig, appContext.storageProvider, appContext.userAgentProvider, renderComponent.sizeProvider, 4));
        this.deviceLoadListener = TernaryProviders.of(this.deviceState, scheduler, this.deviceInfo, 15);
        this.sharedStateLoadListener = PairProviders.of(this.sharedState, appContext.executorProvider, 4);
        // The consent configuration is scheduled into a set handle that joins the load group.
        this.consentConfig = MediaTasks.combine(appContext.consentProvider, renderComponent.adConfigurationProvider, 4);
        this.consentLoadListeners = ScheduledProviders.of(this.consentConfig, scheduler, 6);
        this.rendererLoadListener = new ChainedProviderFactory(this.renderer, scheduler, 2);
        // The load group holds five single listeners and three sets. One of those sets comes from
        // consent rather than from the render component.
        ArrayList loadProviders = new ArrayList(5);
        ArrayList loadSetProviders = new ArrayList(3);
        loadProviders.add(renderComponent.loadListener);
        loadProviders.add(renderComponent.extraLoadListener);
        loadSetProviders.add(renderComponent.loadListenerSet);
        loadSetProviders.add(renderComponent.extraLoadListenerSet);
        loadProviders.add(this.deviceLoadListener);
        loadProviders.add(this.sharedStateLoadListener);
        loadSetProviders.add(this.consentLoadListeners);
        loadProviders.add(this.rendererLoadListener);
        this.loadListeners = new SetProvider(loadProviders, loadSetProviders);
        this.loadEventLoader = LoaderFactory.createRetryingLoader((SetProvider) this.loadListeners, 23);
        // These are the same inputs as loaderImpressionListeners but with a different trailing
        // integer, giving a separate set for ad events.
        this.loaderAdEventListeners = TernaryProviders.of(this.loaderHandle, scheduler, this.cachedConfig, 4);
        this.deviceAdEventListener = TernaryProviders.of(this.deviceState, scheduler, this.deviceInfo, 16);
        this.sharedStateAdEventListener = MediaTasks.combine(this.sharedState, appContext.executorProvider, 5);
        this.sharedStateAppEventListener = MediaTasks.combine(this.sharedState, appContext.executorProvider, 6);
        // eventBus feeds the app-event group here and is also passed to the result factory at the
        // end.
        this.eventBus = Tasks.memoize(EventBusFactory.INSTANCE);
        this.eventBusAppEventListener = new BoundProviderFactory(this.eventBus, scheduler, 8);
        ArrayList appEventProviders = new ArrayList(2);
        ArrayList appEventSetProviders = new ArrayList(1);
        appEventSetProviders.add(renderComponent.appEventListenerSet);
        appEventProviders.add(this.sharedStateAppEventListener);
        appEventProviders.add(this.eventBusAppEventListener);
        this.appEventListeners = new SetProvider(appEventProviders, appEventSetProviders);
        // The app-event dispatcher is bound to the request configuration and then wrapped again as
        // an ad-event listener. As a result, the app-event group reaches the ad-event path.
        this.appEventDispatcher = Tasks.memoize(new BoundProviderFactory(this.appEventListeners, this.requestConfig, 7));
        this.appEventAdEventListener = new ZipTask(this.appEventDispatcher, scheduler, 2);
        this.rendererAdEventListener = new BoundProviderFactory(this.renderer, scheduler, 2);
        this.service = new ServiceProvider(serviceModule);
        // serviceConfig combines the service with boundConfig and both executors. The context
        // module then turns it into an ad-event listener.
        this.serviceConfig = Tasks.memoize(new FourProviderFactory(this.service, this.boundConfig, appContext.executorProvider, scheduler, 10));
        this.serviceAdEventListener = new ContextTaskProvider(contextModule, this.serviceConfig);
        // The ad-event group is the largest, with seven single listeners and three sets. Its
        // loader is one of adManager's inputs.
        ArrayList adEventProviders = new ArrayList(7);
        ArrayList adEventSetProviders = new ArrayList(3);
        adEventProviders.add(renderComponent.adEventListener);
        adEventProviders.add(renderComponent.extraAdEventListener);
        adEventSetProviders.add(renderComponent.adEventListenerSet);
        adEventSetProviders.add(renderComponent.extraAdEventListenerSet);
        adEventSetProviders.add(this.loaderAdEventListeners);
        adEventProviders.add(this.deviceAdEventListener);
        adEventProviders.add(this.sharedStateAdEventListener);
        adEventProviders.add(this.appEventAdEventListener);
        adEventProviders.add(this.rendererAdEventListener);
        adEventProviders.add(this.serviceAdEventListener);
        this.adEventListeners = new SetProvider(adEventProviders, adEventSetProviders);
        this.adEventLoader = LoaderFactory.createRetryingLoader((SetProvider) this.adEventListeners, 24);
        this.networkConfig = Tasks.memoize(new ZipTask(this.requestConfig, appContext.networkProvider, 7));
        this.networkVideoListener = new BoundProviderFactory(this.networkConfig, scheduler, 1);
        ArrayList videoProviders = new ArrayList(1);
        ArrayList videoSetProviders = new ArrayList(1);
        videoSetProviders.add(renderComponent.videoListenerSet);
        videoProviders.add(this.networkVideoListener);
        this.videoListeners = new SetProvider(videoProviders, videoSetProviders);
        // The video group is built with SetProviders.of rather than the retrying loader. The
        // metadata, adapter and mute groups are built the same way.
        this.videoLoader = SetProviders.of((SetProvider) this.videoListeners, 8);
        this.sharedStateMetadataListener = BinaryProviders.of(this.sharedState, appContext.executorProvider, 5);
        ArrayList metadataProviders = new ArrayList(1);
        ArrayList metadataSetProviders = new ArrayList(1);
        metadataSetProviders.add(renderComponent.metadataListenerSet);
        metadataProviders.add(this.sharedStateMetadataListener);
        this.metadataListeners = new SetProvider(metadataProviders, metadataSetProviders);
        this.metadataLoader = SetProviders.of((SetProvider) this.metadataListeners, 7);
        // This uses the same cache and adUnitConfig as cachedAdUnit, but wrapped in
        // CachedValueProvider as a failure listener.
        this.adUnitFailureListener = Tasks.memoize(new CachedValueProvider(this.cache, this.adUnitConfig));
        this.rendererFailureListener = new ChainedProviderFactory(this.renderer, scheduler, 3);
        // The failure group holds six single listeners and four sets. The render component
        // supplies four of the singles and all four sets.
        ArrayList failureProviders = new ArrayList(6);
        ArrayList failureSetProviders = new ArrayList(4);
        failureProviders.add(renderComponent.failureListener);
        failureSetProviders.add(renderComponent.failureListenerSet);
        failureProviders.add(renderComponent.extraFailureListener);
        failureProviders.add(renderComponent.networkFailureListener);
        failureSetProviders.add(renderComponent.extraFailureListenerSet);
        failureSetProviders.add(renderComponent.networkFailureListenerSet);
        failureSetProviders.add(renderComponent.renderFailureListenerSet);
        failureProviders.add(renderComponent.renderFailureListener);
        failureProviders.add(this.adUnitFailureListener);
        failureProviders.add(this.rendererFailureListener);
        this.failureListeners = new SetProvider(failureProviders, failureSetProviders);
        this.failureLoader = LoaderFactory.createRetryingLoader((SetProvider) this.failureListeners, 27);
        // clickHandle wraps the whole click loader and is bound to the shared cache. This makes
        // the adapter group depend on every click listener.
        this.clickHandle = UnaryProviders.of(this.clickLoader, 19);
        this.clickAdapterListener = new CacheBoundFactory(this.cache, this.clickHandle, 0);
        this.sharedStateAdapterListener = BinaryProviders.of(this.sharedState, appContext.executorProvider, 4);
        ArrayList adapterProviders = new ArrayList(2);
        ArrayList adapterSetProviders = new ArrayList(1);
        adapterSetProviders.add(renderComponent.adapterListenerSet);
        adapterProviders.add(this.clickAdapterListener);
        adapterProviders.add(this.sharedStateAdapterListener);
        this.adapterListeners = new SetProvider(adapterProviders, adapterSetProviders);
        this.adapterLoader = SetProviders.of((SetProvider) this.adapterListeners, 0);
        // Paid events have no single listeners, only the render component's set.
        // Collections.emptyList is immutable, so adding to it throws
        // UnsupportedOperationException, and a real list is needed before adding a provider here.
        List noPaidEventProviders = Collections.emptyList();
        ArrayList paidEventSetProviders = new ArrayList(1);
        paidEventSetProviders.add(renderComponent.paidEventListenerSet);
        this.paidEventListeners = new SetProvider(noPaidEventProviders, paidEventSetProviders);
        this.paidEventDispatcher = Tasks.memoize(new SetBackedProvider(this.paidEventListeners));
        this.deviceMuteListener = TernaryProviders.of(this.deviceState, scheduler, this.deviceInfo, 14);
        ArrayList muteProviders = new ArrayList(1);
        // The mute group has one single listener and no sets. The same immutability of the empty
        // list applies.
        List noMuteSetProviders = Collections.emptyList();
        muteProviders.add(this.deviceMuteListener);
        this.muteListeners = new SetProvider(muteProviders, noMuteSetProviders);
        this.muteLoader = SetProviders.of((SetProvider) this.muteListeners, 2);
        // Unlike the other sharedState listeners, this click-through one is wrapped in
        // Tasks.memoize.
        this.sharedStateClickThroughListener = Tasks.memoize(new ChainedProviderFactory(this.sharedState, appContext.executorProvider, 4));
        this.rendererClickThroughListener = new TwoProviderFactory(this.renderer, scheduler, 3);
        ArrayList clickThroughProviders = new ArrayList(2);
        ArrayList clickThroughSetProviders = new ArrayList(1);
        clickThroughSetProviders.add(renderComponent.clickThroughListenerSet);
        clickThroughProviders.add(this.sharedStateClickThroughListener);
        clickThroughProviders.add(this.rendererClickThroughListener);
        this.clickThroughListeners = new SetProvider(clickThroughProviders, clickThroughSetProviders);
        // The merged click-through dispatcher is combined with the reward listeners into
        // interactionDispatcher.
        this.clickThroughDispatcher = new SetMergeProvider(this.clickThroughListeners);
        this.deviceRewardListener = TernaryProviders.of(this.deviceState, scheduler, this.deviceInfo, 13);
        ArrayList rewardProviders = new ArrayList(1);
        List noRewardSetProviders = Collections.emptyList();
        rewardProviders.add(this.deviceRewardListener);
        this.rewardListeners = new SetProvider(rewardProviders, noRewardSetProviders);
        this.interactionDispatcher = Tasks.memoize(new FourProviderFactory(this.clickThroughDispatcher, this.rewardListeners, scheduler, appContext.appInfoProvider, 6));
        this.requestOptions = new RequestOptionsProvider(requestModule);
        this.layoutConfig = new FiveInputProvider(this.requestConfig, this.requestOptions, renderComponent.layoutProvider, this.requestParams, renderComponent.viewProvider);
        ArrayList debugProviders = new ArrayList(1);
        ArrayList debugSetProviders = new ArrayList(1);
        debugSetProviders.add(renderComponent.debugListenerSet);
        debugProviders.add(renderComponent.debugListener);
        this.debugListeners = new SetProvider(debugProviders, debugSetProviders);
        this.debugDispatcher = new SetListenerProvider(this.debugListeners);
        // adPresenter gathers the impression and failure loaders, layout, sharedState and the
        // debug dispatcher. It is the first input of the result factory.
        this.adPresenter = new EightInputProvider(this.requestInfo, this.requestConfig, this.impressionLoader, this.failureLoader, renderComponent.trackerProvider, this.layoutConfig, this.sharedState, this.debugDispatcher);
        this.contextService = new ContextServiceProvider(contextModule);
        this.scheduledContextService = Tasks.memoize(new ChainedProviderFactory(this.contextService, appContext.scheduledExecutorProvider, 5));
        this.loaderOmidListeners = TernaryProviders.of(this.loaderHandle, scheduler, this.cachedConfig, 7);
        // The OMID group has no single listeners, only the render component's set and the
        // loader-derived set. It feeds omidSession, which is one input of adManager.
        List noOmidProviders = Collections.emptyList();
        ArrayList omidSetProviders = new ArrayList(2);
        omidSetProviders.add(renderComponent.omidListenerSet);
        omidSetProviders.add(this.loaderOmidListeners);
        this.omidListeners = new SetProvider(noOmidProviders, omidSetProviders);
        this.omidSession = Tasks.memoize(new ThreeProviderFactory(renderComponent.adUnitProvider, this.omidListeners, this.requestConfig, 19));
        // adManager pulls in the ad-event, load-event and metadata loaders, loaderHandle and
        // omidSession among its eighteen inputs. It is then bound through the context module.
        this.adManager = Tasks.memoize(new EighteenInputProvider(renderComponent.adUnitProvider, renderComponent.requestProvider, this.contextHandle, this.contextService, this.service, appContext.eventTrackerProvider, this.adEventLoader, this.loadEventLoader, this.metadataLoader, this.requestConfig, appContext.clockProvider, renderComponent.adConfigurationProvider, this.loaderHandle, this.scheduledContextService, appContext.scheduledExecutorProvider, this.omidSession, appContext.networkProvider, renderComponent.adRequestProvider));
        this.boundAdManager = new ContextDelegateProvider(contextModule, this.adManager);
        this.timedClock = Tasks.memoize(new TwoProviderFactory(appContext.clockProvider, timeSource, 7));
        // refreshScheduler, built on timedClock, feeds both webViewController and refreshRequest.
        this.refreshScheduler = Tasks.memoize(new FourProviderFactory(this.timedClock, appContext.executorProvider, renderComponent.adUnitProvider, appContext.scheduledExecutorProvider, 8));
        this.webViewController = new FourProviderFactory(renderComponent.webViewProvider, this.contextService, this.refreshScheduler, this.boundAdManager, 9);
        this.webViewContext = new BoundProviderFactory(renderComponent.webViewProvider, this.contextService, 9);
        this.serviceDelegate = new DelegatingProvider(this.service);
        this.cachedServiceDelegate = Tasks.memoize(new SingleProviderFactory(this.serviceDelegate, 14));
        // renderController brings together the web view controller and context, the service and
        // cachedServiceDelegate. It is an input of resultRenderer and of the result factory.
        this.renderController = new NineInputProvider(appContext.versionProvider, renderComponent.adConfigurationProvider, this.boundConfig, this.service, this.webViewController, this.webViewContext, appContext.executorProvider, scheduler, this.cachedServiceDelegate);
        // The delegate starts empty and is handed to five nodes below before it has a target. It
        // must be created before them and filled in after them.
        this.resultDelegate = new DelegateHandle();
        this.optionsResult = Tasks.memoize(new ThreeProviderFactory(this.requestOptions, this.resultDelegate, this.service, 23));
        this.optionsResultListener = Tasks.memoize(new ThreeProviderFactory(this.requestOptions, this.resultDelegate, this.service, 22));
        this.optionsPreferences = Tasks.memoize(new FourProviderFactory(this.requestOptions, this.resultDelegate, this.service, appContext.preferencesProvider, 12));
        this.resultService = Tasks.memoize(new ChainedProviderFactory(this.resultDelegate, this.service, 6));
        this.resultRenderer = Tasks.memoize(new FourProviderFactory(appContext.contextProvider, this.service, this.renderController, this.resultDelegate, 11));
        this.serviceContext = new ServiceBoundProvider(serviceModule, appContext.contextProvider, renderComponent.adConfigurationProvider);
        // This closes the cycle, because the factory consumes optionsResult, resultService,
        // resultRenderer and the other nodes that already hold resultDelegate. It must stay after
        // every such node and within the constructor, since getResult reads the delegate.
        DelegateHandle.setDelegate(this.resultDelegate, Tasks.memoize(new NineteenInputFactory(this.adPresenter, appContext.executorProvider, this.service, this.boundAdManager, this.renderController, this.boundConfig, renderComponent.requestProvider, this.optionsResult, this.optionsResultListener, this.optionsPreferences, this.resultService, this.resultRenderer, this.serviceContext, appContext.eventTrackerProvider, appContext.clockProvider, appContext.contextProvider, this.cachedServiceDelegate, this.eventBus, appContext.telemetryProvider, 0)));
        // Both loaded-ad factories share the load, click, size, adapter and format inputs. This
        // one adds requestConfig and requestParams, while the one at the end adds metadataLoader
        // instead.
        this.loadedAdFactory = Tasks.memoize(new SevenProviderFactory(this.loadEventLoader, this.clickLoader, renderComponent.adSizeProvider, this.adapterLoader, renderComponent.adFormatProvider, this.requestConfig, this.requestParams, 1));
        this.adUnitRequest = Tasks.memoize(new ZipTask(renderComponent.adUnitProvider, this.requestConfig, 9));
        this.refreshRequest = Tasks.memoize(new ThreeProviderFactory(appContext.executorProvider, this.refreshScheduler, this.adUnitRequest, 21));
        this.loadedAdMetadataFactory = Tasks.memoize(new SixProviderFactory(this.loadEventLoader, this.clickLoader, renderComponent.adSizeProvider, this.adapterLoader, renderComponent.adFormatProvider, this.metadataLoader, 2));
    }

    @Override
    public final SinkModule createSink() {
        throw null;
    }

    @Override
    public final SourceModule createSource() {
        throw null;
    }

    @Override
    public final SurfaceModule createSurface() {
        throw null;
    }

    @Override
    public final ResultModule getResult() {
        // Whatever the delegate set in the constructor yields is cast to ResultModule. Any other
        // type throws ClassCastException.
        return (ResultModule) this.resultDelegate.get();
    }
}
