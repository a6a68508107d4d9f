/*
 * Bundles several unrelated roles that share six untyped slots, and the constructor or setters
 * used decide which role an instance plays. The six-argument constructor feeds call(), which
 * creates an ad web view, loads a URL and returns a future for the result. The five-listener
 * constructor gates click and impression dispatch on a one-time show flag. The single-component
 * constructor plus the request setters feed build(). The no-argument constructor plus the size
 * setters feed buildParameters(). The Period constructor feeds the timeline methods. Each method
 * casts the slots to its own role's types, so calling a method from another role fails with
 * ClassCastException when a slot holds an incompatible object.
 */
package app.media;

import android.content.Context;
import android.view.View;

import caches.Cache;
import checks.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncCallable;
import compat.TrackEquality;
import core.Listeners;
import futures.TaskQueue;
import pools.Pool;
import core.AppRuntime;
import runtime.SettingsCollector;
import timing.Clock;
import timing.Timer;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdWebViewBuilder implements AsyncCallable<Object>, AdComponentBuilder, SettingsCollector {
    // Shared slots; what each one holds depends on the constructor and setters in use.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public AdWebViewBuilder() {
        first = null;
        second = null;
        third = null;
        fourth = null;
        fifth = null;
        // The default variant means buildParameters passes its variant check without a setter
        // call; the other five slots start null and must each be filled first.
        sixth = Variant.DEFAULT;
    }

    @Override
    public TaskQueue call() throws WebViewException {
        AppContext appContext = AppRuntime.INSTANCE.appContext;
        Context context = (Context) this.first;
        AdSizeSpec adSize = AdSizeSpec.create();
        SignalsClient signalsClient = (SignalsClient) this.second;
        WidgetHelper widgetHelper = (WidgetHelper) this.fourth;
        VersionInfo versionInfo = (VersionInfo) this.third;
        EventTracker eventTracker = (EventTracker) this.fifth;
        ViewSettingsExecutor viewSettingsExecutor = AppContext.createWebView(context, adSize, "", false, false, signalsClient, null, versionInfo, null, null, widgetHelper, new EventGroup(), null, null, eventTracker);
        WebViewFuture webViewFuture = new WebViewFuture(viewSettingsExecutor);
        // The factory result must really be an AdWebViewImpl, or this cast throws.
        AdWebViewImpl adWebView = (AdWebViewImpl) viewSettingsExecutor;
        ClientHandler clientHandler = adWebView.getClientHandler();
        ResultListener resultListener = new ResultListener(webViewFuture);
        ((ClientHandlerImpl) clientHandler).resultListener = resultListener;
        // Only the six-argument constructor stores a String here; on a no-argument instance the
        // slot holds Variant.DEFAULT and this cast throws.
        String url = (String) this.sixth;
        adWebView.webView.loadUrl(url);
        return webViewFuture;
    }

    @Override
    public void notifyClick() {
        if (((AtomicBoolean) sixth).get()) {
            ((ClickListenerSet) first).forEachListener(listener -> ((AdClickListener) listener).onAdClicked());
        }
    }

    public AdWebViewBuilder(Context context, SignalsClient signalsClient, VersionInfo versionInfo, WidgetHelper widgetHelper, EventTracker eventTracker, String url) {
        this.first = context;
        this.second = signalsClient;
        this.third = versionInfo;
        this.fourth = widgetHelper;
        this.fifth = eventTracker;
        this.sixth = url;
    }

    /**
     * Only the component slot is set; build() also reads the request setters' slots and requires
     * the fourth to sixth slots.
     */
    public AdWebViewBuilder(AppComponent component) {
        this.first = component;
    }

    /**
     * The Period is a reusable scratch object, the second slot holds the period queue, and the
     * third holds the period-to-timeline map that updateTimelines replaces.
     */
    public AdWebViewBuilder(Period period) {
        this.first = period;
        this.second = ImmutableList.of();
        third = ImmutableMap.of();
    }

    public AdWebViewBuilder(ClickListenerSet clickListeners, ImpressionListenerSet impressionListeners, ImpressionTracker impressionTracker, ViewListenerSet viewListeners, ShowListenerSet showListeners) {
        // The show flag starts false, so clicks and impressions are ignored until the first
        // onViewShown.
        sixth = new AtomicBoolean(false);
        this.first = clickListeners;
        this.second = impressionListeners;
        this.third = impressionTracker;
        this.fourth = viewListeners;
        this.fifth = showListeners;
    }

    /**
     * Returns the first queue entry that matches the player's current period and ad position. Only
     * when the queue is empty does it fall back to playingPeriodId. Otherwise it returns null.
     * With an empty timeline the uid is null, and equals(null) is false, so nothing matches and
     * the result is null.
     */
    public static MediaPeriodId findMediaPeriodId(Player player, ImmutableList queue, MediaPeriodId playingPeriodId, Period period) {
        Timeline timeline = player.getTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            Period currentPeriod = timeline.getPeriod(periodIndex, period, false);
            player.getContentPosition();
            Objects.requireNonNull(currentPeriod);
        }
        for (int index = 0; index < queue.size(); index++) {
            MediaPeriodId candidate = (MediaPeriodId) queue.get(index);
            if (isMatchingPeriod(candidate, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), -1)) {
                return candidate;
            }
        }
        // A non-empty queue without a match yields null, even if playingPeriodId would match.
        if (queue.isEmpty() && playingPeriodId != null && isMatchingPeriod(playingPeriodId, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), -1)) {
            return playingPeriodId;
        }
        return null;
    }

    /**
     * The uids must be equal first. During an ad, both the ad group and the ad index must equal
     * the player's. In content, the id must have no ad group (-1) and its nextAdGroupIndex must
     * equal the argument, which callers here pass as -1. For example, content playback against an
     * id with adGroupIndex 0 returns false.
     */
    public static boolean isMatchingPeriod(MediaPeriodId periodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        boolean equals = periodId.periodUid.equals(periodUid);
        boolean mismatch = false;
        if (!equals) {
            return false;
        }
        if (isPlayingAd) {
            if (periodId.adGroupIndex != adGroupIndex) {
                return mismatch;
            }
            if (periodId.adIndexInAdGroup != adIndexInAdGroup) {
                return false;
            }
        } else if (periodId.adGroupIndex != -1 || periodId.nextAdGroupIndex != nextAdGroupIndex) {
            return mismatch;
        }
        return true;
    }

    @Override
    public AdComponentBuilder setRequestOptions(RequestOptions requestOptions) {
        // build() reads this slot as the request options.
        this.third = requestOptions;
        return this;
    }

    @Override
    public void notifyImpression() {
        if (((AtomicBoolean) sixth).get()) {
            ((ImpressionListenerSet) second).onImpression();
            ((ImpressionTracker) third).recordImpression();
        }
    }

    @Override
    public AdComponentBuilder setRequestContext(RequestContext requestContext) {
        // build() reads this slot as the request context.
        this.second = requestContext;
        return this;
    }

    public AdWebViewBuilder setAesKeySizeBytes(int size) throws InvalidAlgorithmParameterException {
        // Only 16, 24 or 32 bytes are accepted, so 20 throws; the value is boxed into the first
        // slot.
        if (size != 16 && size != 24 && size != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    Integer.valueOf(size)));
        }
        first = size;
        return this;
    }

    @Override
    public synchronized void onViewShown(View view) {
        // compareAndSet lets only the first call proceed, so show listeners fire once, and it
        // opens the gate for clicks and impressions.
        if (!((AtomicBoolean) sixth).compareAndSet(false, true)) {
            return;
        }
        ((ShowListenerSet) fifth).onAdShown();
        ((ViewListenerSet) fourth).onViewShown(view);
    }

    public AdWebViewBuilder setHmacKeySizeBytes(int size) throws InvalidAlgorithmParameterException {
        // There is no upper bound; 15 throws and 64 passes.
        if (size < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                    Integer.valueOf(size)));
        }
        this.second = size;
        return this;
    }

    public AdWebViewBuilder setIvSizeBytes(int size) throws GeneralSecurityException {
        // The bounds are inclusive, so 12 and 16 pass and 17 throws.
        if (size < 12 || size > 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes",
                    Integer.valueOf(size)));
        }
        third = size;
        return this;
    }

    public AdWebViewBuilder setTagSizeBytes(int size) throws GeneralSecurityException {
        // Only the lower bound is checked here; buildParameters caps the tag size per hash type.
        if (size < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                    Integer.valueOf(size)));
        }
        fourth = size;
        return this;
    }

    @Override
    public AdComponent build() {
        // All three module slots go through checkBuilderRequirement before any are cast and used.
        Preconditions.checkBuilderRequirement((AdListenerModule) this.fourth, AdListenerModule.class);
        Preconditions.checkBuilderRequirement((AdLoaderModule) this.fifth, AdLoaderModule.class);
        Preconditions.checkBuilderRequirement((AdStateModule) this.sixth, AdStateModule.class);
        Pool pool = new Pool(5);
        Cache cache = new Cache(6);
        Clock clock = new Clock(7);
        Timer timer = new Timer(7);
        AdListenerModule listenerModule = (AdListenerModule) this.fourth;
        AdLoaderModule loaderModule = (AdLoaderModule) this.fifth;
        ResultListener resultListener = Listeners.create();
        AdStateModule stateModule = (AdStateModule) this.sixth;
        RequestContext requestContext = (RequestContext) this.second;
        RequestOptions requestOptions = (RequestOptions) this.third;
        AppComponent component = (AppComponent) this.first;
        return new AdComponentImpl(component, pool, cache, clock, timer, listenerModule, loaderModule, resultListener, stateModule, null, requestContext, requestOptions);
    }

    /**
     * Requires all six slots to be set, then caps the tag size at the chosen hash's output length:
     * 20, 28, 32, 48 or 64 bytes. For example, a 32-byte tag with SHA1 throws, while 16 bytes with
     * SHA256 passes.
     */
    public AesHmacParameters buildParameters() throws GeneralSecurityException {
        if ((Integer) first == null) {
            throw new GeneralSecurityException("AES key size is not set");
        }
        if ((Integer) second == null) {
            throw new GeneralSecurityException("HMAC key size is not set");
        }
        if ((Integer) third == null) {
            throw new GeneralSecurityException("iv size is not set");
        }
        Integer tagSize = (Integer) this.fourth;
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if ((HashType) this.fifth == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if ((Variant) sixth == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        int intValue = tagSize;
        HashType hashType = (HashType) this.fifth;
        if (hashType == HashType.SHA1) {
            if (intValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                        Integer.valueOf(intValue)));
            }
        } else if (hashType == HashType.SHA224) {
            if (intValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                        Integer.valueOf(intValue)));
            }
        } else if (hashType == HashType.SHA256) {
            if (intValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                        Integer.valueOf(intValue)));
            }
        } else if (hashType == HashType.SHA384) {
            if (intValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                        Integer.valueOf(intValue)));
            }
        } else {
            // Any hash type other than the five listed is rejected here.
            if (hashType != HashType.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512");
            }
            if (intValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                        Integer.valueOf(intValue)));
            }
        }
        // The constructor takes the variant before the hash type, the reverse of their slot order.
        return new AesHmacParameters((Integer) first, (Integer) second, (Integer) third, (Integer) this.fourth, (Variant) sixth, (HashType) this.fifth);
    }

    /**
     * A null id is skipped. The current timeline is used when it contains the id's period uid;
     * otherwise the timeline kept from the previous update is reused. If neither applies, the id
     * is left out of the new map.
     */
    public void addTimelineForPeriod(ImmutableMap.Builder builder, MediaPeriodId periodId, Timeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, timeline);
            return;
        }
        Timeline storedTimeline = (Timeline) ((ImmutableMap) third).get(periodId);
        if (storedTimeline != null) {
            builder.put(periodId, storedTimeline);
        }
    }

    /**
     * Rebuilds the period-to-timeline map. With an empty queue it considers the ids in the fifth,
     * sixth and fourth slots, using TrackEquality to skip any id already handled. Otherwise it
     * takes every queued id, plus the fourth slot's id when it is not queued.
     */
    public void updateTimelines(Timeline timeline) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        if (((ImmutableList) this.second).isEmpty()) {
            addTimelineForPeriod(builder, (MediaPeriodId) fifth, timeline);
            if (!TrackEquality.areEqual((MediaPeriodId) sixth, (MediaPeriodId) fifth)) {
                addTimelineForPeriod(builder, (MediaPeriodId) sixth, timeline);
            }
            if (!TrackEquality.areEqual((MediaPeriodId) fourth, (MediaPeriodId) fifth) && !TrackEquality.areEqual((MediaPeriodId) fourth, (MediaPeriodId) sixth)) {
                addTimelineForPeriod(builder, (MediaPeriodId) fourth, timeline);
            }
        } else {
            for (int index = 0; index < ((ImmutableList) this.second).size(); index++) {
                addTimelineForPeriod(builder, (MediaPeriodId) ((ImmutableList) this.second).get(index), timeline);
            }
            if (!((ImmutableList) this.second).contains((MediaPeriodId) fourth)) {
                addTimelineForPeriod(builder, (MediaPeriodId) fourth, timeline);
            }
        }
        // buildKeepingLast keeps the last value for a repeated key instead of throwing. Ids left
        // out here also drop out of the fallback map for the next update.
        third = builder.buildKeepingLast();
    }
}
