/*
 * Fans out ad lifecycle events, which arrive through many listener interfaces, to whichever
 * callbacks are registered in its atomic slots. Each slot is read when an event arrives, so a
 * callback set or cleared between events takes effect on the next one, and an empty slot is
 * skipped. Direct calls are wrapped so that a RemoteException is logged as an error and a
 * NullPointerException as a warning, and later slots are still called. Other events are handed to
 * ListenerHelper.applyIfSet with an action object. Clicks go to the delegate before any slot.
 */
package app.media;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventDispatcher implements adlisteners.AdLeftAppListener, AdClickListener, AdLifecycleListener, AdLoadListener, AdImpressionListener, AppEventListener, DelegatingListener, VideoEventListener {

    /**
     * The slots hold raw objects. Each direct dispatch reads its slot once and casts the value to
     * the callback type it expects. A stored value of the wrong type throws a ClassCastException,
     * which the try blocks do not catch.
     */
    public final AtomicReference adListener = new AtomicReference();
    public final AtomicReference appEventListener = new AtomicReference();
    public final AtomicReference contentListener = new AtomicReference();
    public final AtomicReference videoListener = new AtomicReference();
    public final AtomicReference appEventSink = new AtomicReference();
    public final AtomicReference exclusiveListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    /**
     * Receives clicks ahead of the slots, outside any try block. An exception thrown here stops
     * the click from reaching the content and video callbacks.
     */
    public final AdEventDelegate delegate;

    public AdEventDispatcher(AdEventDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
        // A null slot means nothing is registered, and the call is skipped silently.
        Object contentCallback = this.contentListener.get();
        if (contentCallback != null) {
            try {
                ((ContentCallback) contentCallback).onAdClicked();
            } catch (RemoteException e) {
                // Logging instead of rethrowing lets the video callback below still receive the
                // click when the content callback fails.
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object videoCallback = this.videoListener.get();
        if (videoCallback != null) {
            try {
                ((VideoCallback) videoCallback).onAdClicked();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        // Only the video slot hears about a close. The content slot is not notified.
        Object videoCallback = this.videoListener.get();
        if (videoCallback != null) {
            try {
                ((VideoCallback) videoCallback).onAdClosed();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdError(adclient.ErrorInfo errorInfo) {
        // Both actions go to the content slot, so one error produces two calls on the same
        // callback, in this order.
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.contentListener, new AdErrorAction(errorInfo, 5));
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.contentListener, new ErrorCallbackAction(errorInfo, 2));
    }

    @Override
    public final void onAdFailedToLoad(adclient.ErrorInfo errorInfo) {
        // The code is read once. The app-event slot gets the full error object and then the code,
        // and the video slot gets only the code.
        int code = errorInfo.errorCode;
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.appEventListener, new ErrorEventAction(errorInfo, 2));
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.appEventListener, new events.CodeEventAction(code, 6));
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.videoListener, new events.CodeEventAction(code, 7));
    }

    @Override
    public final void onAdImpression() {
        Object videoCallback = this.videoListener.get();
        if (videoCallback != null) {
            try {
                ((VideoCallback) videoCallback).onAdImpression();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdLeftApp() {
        // The lambda runs only when the ad slot holds a value, and it casts that value to
        // AdLeftAppListener.
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.adListener, listener -> ((adlisteners.AdLeftAppListener) listener).onAdLeftApp());
    }

    @Override
    public final void onAdLoaded() {
        // Load completion goes to the video slot alone, as impressions do above, with the same
        // error handling.
        Object videoCallback = this.videoListener.get();
        if (videoCallback != null) {
            try {
                ((VideoCallback) videoCallback).onAdLoaded();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        // Content hears onAdOpened first, then video hears onAdOpened, then content hears
        // onAdShown.
        Object contentCallback = this.contentListener.get();
        if (contentCallback != null) {
            try {
                ((ContentCallback) contentCallback).onAdOpened();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object videoCallback = this.videoListener.get();
        if (videoCallback != null) {
            try {
                ((VideoCallback) videoCallback).onAdOpened();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        // The slot is read a second time instead of reusing contentCallback. If another thread
        // replaced or cleared it while the earlier callbacks ran, onAdShown goes to the current
        // value or is skipped.
        Object latestContentCallback = this.contentListener.get();
        if (latestContentCallback != null) {
            try {
                ((ContentCallback) latestContentCallback).onAdShown();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAppEvent() {
        // App events reach the app-event slot and then the video slot. The separate catches keep a
        // failure in the first from blocking the second.
        Object appEventCallback = this.appEventListener.get();
        if (appEventCallback != null) {
            try {
                ((AppEventCallback) appEventCallback).onAppEvent();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object videoCallback = this.videoListener.get();
        if (videoCallback != null) {
            try {
                ((VideoCallback) videoCallback).onAppEvent();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onRewarded(adclient.RewardInfo rewardInfo) {
        // Rewards go only to the reward slot.
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.rewardListener, new RewardEventAction(rewardInfo, 2));
    }

    @Override
    public final void onVideoEnd() {
        // Video end reaches only the content slot. The video slot is not told.
        Object contentCallback = this.contentListener.get();
        if (contentCallback != null) {
            try {
                ((ContentCallback) contentCallback).onVideoEnd();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onAppEventReceived(EventPayload payload, String str, String str2) {
        // The payload reaches four slots in order: content, app-event sink, video and exclusive.
        // Only the sink and exclusive actions also carry the two strings.
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.contentListener, new AppEventAction(payload));
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.appEventSink, new AppEventForwardAction(payload, str, str2, 1));
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.videoListener, new VideoAppEventAction(payload));
        com.google.android.gms.internal.ads.ListenerHelper.applyIfSet(this.exclusiveListener, new AppEventRelayAction(payload, str, str2, 2));
    }

    @Override
    public final void setDelegate(DelegatingListener listener) {
        throw null;
    }
}
