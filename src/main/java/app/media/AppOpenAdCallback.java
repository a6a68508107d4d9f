/*
 * Handles the outcome of an app-open ad load. Both callbacks lock the loader, clear its current
 * request, notify the signal collector and record the event. The record goes to the EventLogger
 * when event logging is enabled and a logger exists, and otherwise to the loader's DeviceSupport
 * report. Failures also turn the throwable into an AdFailure and notify either the pending
 * request's listeners or the loader's listener proxy.
 */
package app.media;

import adclient.AdFailure;
import app.settings.AdsSettings;
import com.google.common.util.concurrent.FutureCallback;
import tasks.FailureRunnable;

public final class AppOpenAdCallback implements FutureCallback<Object> {
    public final AppOpenAdLoader loader;
    public final SignalCollector signals;
    public final EventLogger logger;
    public final Renderer eventRecord;
    public final AdLoadCallback adCallback;

    public AppOpenAdCallback(AppOpenAdLoader appOpenAdLoader, SignalCollector signalCollector, EventLogger eventLogger, Renderer renderer, AdLoadCallback callback) {
        this.loader = appOpenAdLoader;
        this.signals = signalCollector;
        this.logger = eventLogger;
        this.eventRecord = renderer;
        this.adCallback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdResult result = (AdResult) obj;
        // Holding the loader's monitor keeps the request clearing and listener rebinding from
        // interleaving with other code that locks the loader.
        synchronized (this.loader) {
            this.loader.currentRequest = null;
            // With this flag on, the loaded ad's listener holder is pointed at the loader's proxy.
            if ((Boolean) AdsSettings.INSTANCE.flags.get(FlagKeys.APP_OPEN_CALLBACK_FLAG)) {
                ListenerBinding binding = result.components.listenerBinding;
                AppOpenListenerProxy listenerProxy = this.loader.listenerProxy;
                ((AppOpenListenerHolder) binding.listener).appOpenListener = listenerProxy;
            }
            this.signals.onLoaded(result);
            // The early return means a record sent to the logger is never passed to DeviceSupport;
            // exactly one of the two receives it.
            if ((Boolean) Flags.EVENT_LOGGING.getValue()) {
                EventLogger eventLogger = this.logger;
                if (eventLogger != null) {
                    eventLogger.setAdResponse(result.response.adapterResponse);
                    eventLogger.setResponseInfo(result.metadata.responseInfo);
                    Renderer record = this.eventRecord;
                    record.setSuccess(true);
                    eventLogger.log(record);
                    eventLogger.flush();
                    return;
                }
            }
            DeviceSupport deviceSupport = this.loader.deviceSupport;
            Renderer record = this.eventRecord;
            record.setAdResponse(result.response.adapterResponse);
            record.setResponseInfo(result.metadata.responseInfo);
            record.setSuccess(true);
            deviceSupport.report(record.build());
            return;
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // The pending request is read before the lock; the error carries response info only when a
        // pending request exists.
        LoadedAd loadedAd = (LoadedAd) this.loader.pendingLoader.getPendingRequest();
        AdFailure adError;
        if (loadedAd == null) {
            adError = AdErrors.fromThrowable(t, null);
        } else {
            adError = AdErrors.fromThrowable(t, loadedAd.getAdInfo().responseInfo);
        }
        synchronized (this.loader) {
            AppOpenAdLoader appOpenAdLoader = this.loader;
            appOpenAdLoader.currentRequest = null;
            if (loadedAd != null) {
                loadedAd.getListeners().forEachListener(new AdEvent(adError, 0));
                if ((Boolean) AdsSettings.INSTANCE.flags.get(FlagKeys.APP_OPEN_CALLBACK_FLAG)) {
                    // With the flag on, a FailureRunnable carrying this callback and the error is
                    // queued on the loader's executor.
                    this.loader.executor.execute(new FailureRunnable(this, adError));
                }
            } else {
                // With no pending request, the proxy is told directly, and the failure listeners
                // of a freshly built component's sink each receive onAdFailed.
                appOpenAdLoader.listenerProxy.onAdFailedToLoad(adError);
                ((SessionSource) ((AppOpenComponentBuilder) this.loader.createComponentBuilder(adCallback)).build()).getSink().failureListeners.forEachListener(listener -> ((AdFailedListener) listener).onAdFailed());
            }
            Logs.logFailure(adError.code, t, "AppOpenAdLoader.onFailure");
            this.signals.onLoadFailed();
            if ((Boolean) Flags.EVENT_LOGGING.getValue()) {
                EventLogger eventLogger = this.logger;
                if (eventLogger != null) {
                    eventLogger.setError(adError);
                    Renderer record = this.eventRecord;
                    record.setThrowable(t);
                    record.setSuccess(false);
                    eventLogger.log(record);
                    eventLogger.flush();
                    return;
                }
            }
            DeviceSupport deviceSupport = this.loader.deviceSupport;
            Renderer record = this.eventRecord;
            record.setError(adError);
            record.setThrowable(t);
            record.setSuccess(false);
            deviceSupport.report(record.build());
            return;
        }
    }
}
