// Stands for the ads SDK's app-wide context; createWebView makes the ad's web view.
package app.media;

import android.content.Context;
import android.webkit.WebView;

import java.util.Set;

public class AppContext {
    public Provider adConfigProvider, adIdProvider, adInfoProvider, adServicesProvider, adUnitConfig,
            addressSource, appContext, appInfo, appInfoProvider, appMeasurementSource, appProvider,
            attributionProvider, attributionReporterProvider, attributionSettingsProvider,
            attributionStoreProvider, auctionConfig, audioProvider, backgroundHandlerProvider, bridgeConfig,
            bridgeSource, broadcastSource, browserSettingsProvider, buildConfig, cacheDirectoryProvider,
            cacheProvider, clientProvider, configProvider, configStoreProvider, connectivityProvider,
            consentProvider, consentSource, consentStateProvider, contentSettingsProvider, contextProvider,
            cookieManagerProvider, debugSettingsProvider, densitySource, deviceDataProvider,
            deviceIdProvider, deviceInfoProvider, deviceSource, diskSource, displayProvider,
            eventLogProvider, eventLoggerProvider, eventTrackerProvider, extraSignal, extraSignalProvider,
            extraSignalsProvider, firstPartyConfigProvider, flagsProvider, gmsVersionProvider, gpsSource,
            handlerThreadProvider, headerConfig, identifierProvider, imageLoaderProvider,
            impressionStoreProvider, inspectorProvider, inspectorSettingsProvider, installerProvider,
            labelSource, layoutInflaterProvider, lifecycleSource, localeProvider, localeSource,
            locationProvider, logProvider, logSink, mainExecutorProvider, measurementConfig,
            measurementManagerProvider, measurementNpaProvider, measurementSignal,
            mediationSettingsProvider, nativeAssetsProvider, nativeConfigProvider, networkProvider,
            networkSettingsProvider, networkSource, networkStackProvider, networkStateProvider,
            observerSource, omidSettingsProvider, orientationProvider, packageInfo, packageInfoProvider,
            packageProvider, placementSource, preferencesProvider, prefsSource, primaryKeySource,
            renderInBrowserProvider, renderSource, rendererConfig, rendererPoolProvider,
            rendererRegistryProvider, renderingSettingsProvider, requestClock, requestParams, requestQueue,
            requestQueueProvider, requestTrackerProvider, rtbConfigProvider, schedulerProvider,
            screenProvider, sdkInfoProvider, sdkSettingsProvider, sdkVersionProvider, sessionConfig,
            sessionProvider, sessionSource, sessionTimeout, settingsStoreProvider, sharedSignalsProvider,
            sinkConfig, sinkSource, storageConfig, storageProvider, tagConfig, tagStore, telemetryProvider,
            telephonyProvider, thirdPartyConfig, thirdPartyConfigProvider, thirdPartyRendererProvider,
            threadPoolProvider, timeoutProvider, timezoneProvider, tokenSource, topicsManagerProvider,
            uiThreadProvider, userAgentProvider, versionInfoProvider, versionProvider, versionSource,
            viewConfig, viewFactoryProvider, viewportProvider, webViewClientProvider,
            webViewFactoryProvider, webViewProvider, windowManagerProvider;
    public ResultHandle clockProvider, executorProvider, requestIdProvider, scheduledExecutorProvider;
    public SdkModule sdkModule;

    // Read by AppComponent, AdSignalsComponent, RuntimeComponent and AppOpenAdComponent.
    public Provider activityTrackerProvider, adConfigStoreProvider, adLoaderProvider, adSettingsProvider,
            adapterRegistryProvider, appSetIdProvider, applicationProvider, audioManagerProvider,
            audioSource, backgroundExecutorProvider, bannerAdapterProvider, bridgeProvider, browserProvider,
            bundleProvider, cacheConfigProvider, clockSource, configSource, connectionProvider, coreSource,
            dataHub, deviceProvider, dispatchProvider, extraSignalSetProvider, flowSource,
            frameworkProvider, gmsgProvider, headerProvider, helperProvider, jobProvider, jobSource,
            jsonSource, lightweightExecutorProvider, linkProvider, loaderConfigProvider,
            locationManagerProvider, loggerProvider, mapperConfigProvider, measurementClientProvider,
            measurementConfigProvider, measurementProvider, measurementSdkProvider,
            mediaConfigSourceProvider, mediaHub, networkInfoProvider, networkTypeProvider, nodeSource,
            offlineStoreProvider, offlineUtilsProvider, outputSource, pageProvider, persistenceProvider,
            queryInfoProvider, queueConfigProvider, queueProvider, randomProvider, renderConfigProvider,
            rendererContextProvider, rendererStateProvider, requestConfigProvider, retrySource,
            rewardedAdapterProvider, rtbAdapterProvider, sdkEnvironmentProvider, sessionConfigProvider,
            sharedPrefsProvider, signalConfigProvider, signalConfigSource, sizeSource, stateProvider,
            storageSourceProvider, systemClockProvider, thirdPartyProvider, threadSource, timerProvider,
            timerServiceProvider, topicsApiProvider, trackSource, trackingProvider, uiExecutorProvider,
            uploadProvider, vendorSource, waitProvider, webSettingsConfigProvider, webSource,
            webViewCacheProvider, windowSource, workerProvider, zoneSource;
    public ClientInfo clientInfo;
    public Set listeners;

    // The parts of this context the ads SDK hands to its request providers.
    public static Provider adSettingsOf(AppContext context) { return new StubProvider(context); }
    public static Provider quoteContextOf(AppContext context) { return new StubProvider(context); }
    public static Provider quoteOptionsOf(AppContext context) { return new StubProvider(context); }
    public static Provider requestClockOf(AppContext context) { return new StubProvider(context); }
    public static Provider requestContextOf(AppContext context) { return new StubProvider(context); }
    public static Provider requestExecutorOf(AppContext context) { return new StubProvider(context); }
    public static Provider requestFeedOf(AppContext context) { return new StubProvider(context); }
    public static Provider requestOptionsOf(AppContext context) { return new StubProvider(context); }
    public static Provider requestSettingsOf(AppContext context) { return new StubProvider(context); }
    public static Provider scopeOptionsOf(AppContext context) { return new StubProvider(context); }
    public static Provider scopeSignalsOf(AppContext context) { return new StubProvider(context); }
    public static Provider sessionProviderOf(AppContext context) { return new StubProvider(context); }

    public static ViewSettingsExecutor createWebView(Context context, Object... settings) { return new AdWebViewImpl(new WebView(context)); }
}
