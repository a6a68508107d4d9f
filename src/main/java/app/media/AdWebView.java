/*
 * Declares the contract for an ad-hosting web view as a single interface. It merges fourteen
 * listener and provider interfaces with WebView-style calls for loading content, navigation,
 * measuring and lifecycle. It also adds setters for the ad's config, settings, overlay, renderer,
 * listeners and playback flags. Callers can drive the view through this one type. Members marked
 * @Override restate methods already inherited from those super-interfaces, so their return types
 * are visible here.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import client.AdClientListener;
import manager.AdLifecycleListener;
import overlay.AdOverlay;
import tasks.TaskQueue;

/**
 * An implementation must satisfy every super-interface listed here, so a member added to any of
 * them becomes a member of every AdWebView.
 */
public interface AdWebView extends AdClientListener, AdStateProvider, VideoHost, MessageReceiver, ActivityProvider, PlayerProvider, MessageSender, VisibilityObserver, WebViewProvider, AdLifecycleListener, ConfigProvider, ViewProvider, SessionController, AdInfoProvider {
    boolean isReady();

    void addJavascript(String name, MessageHandler handler);

    boolean applyFlag(boolean z, int i);

    void cleanup();

    void clearAd();

    void destroy();

    @Override
    View asView();

    boolean canGoBack();

    @Override
    AdState getState();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    void hide();

    void initContext(Context context);

    void loadAd(String str, TextSource source);

    void onPause();

    void onResume();

    void reload();

    void removeJavascript(String name, MessageHandler handler);

    void resume();

    void setAdConfig(AdConfig config);

    void setAdState(int state);

    void setAutoRefresh(boolean autoRefresh);

    @Override
    void setBackgroundColor(int color);

    void setClickable(boolean clickable);

    @Override
    void setAdWebClient(AdWebClient client);

    void setEventListener(AdEventListener listener);

    void setInterstitial(boolean interstitial);

    void setMuted(boolean muted);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setOverlay(AdOverlay overlay);

    void setPresenter(RunnableTask runnableTask);

    void setRenderer(AdRenderer renderer);

    void setSettings(AdSettings settings);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void stopPlayback();

    void setAutoPlay(boolean autoPlay);

    RunnableTask getPresenter();

    void setScrollState(int state);

    void setVisible(boolean visible);

    boolean isAdLoaded();

    boolean isAttached();

    /**
     * Takes the same three parameters, in the same order, as loadData below.
     */
    void loadDataSet(String data, String mimeType, String encoding);

    @Override
    AdSettings getSettings();

    AdOverlay getAdSizeInfo();

    @Override
    AdInfo getAdInfo();

    @Override
    AdWebClient getAdWebClient();

    @Override
    AdPolicy getPolicy();

    @Override
    AdPlayer getPlayer();

    AdConfig getWebConfig();

    TaskQueue getAdMetadata();

    void setAdSizeInfo(AdOverlay overlay);

    @Override
    Activity getActivity();

    /**
     * loadData and loadDataWithBaseURL take the same arguments, in the same order, as
     * android.webkit.WebView's methods of those names.
     */
    void loadData(String data, String mimeType, String encoding);

    WebViewClient getClient();

    WebView getWebView();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    boolean isPaused();

    AdEventListener getEventBus();

    String getUrl();

    boolean isLoaded();

    void stopLoading();

    @Override
    Context getContext();

    Context getAppContext();

    boolean isDestroyed();

    void screenShotScreen();

    AdDimensions getAdSize();

    AdOverlay getOverlay();

    int getHeight();

    @Override
    WidgetHelper getWidgetHelper();

    void loadUrl(String url);

    void setTargetAndPolicy(AdTarget target, AdPolicy policy);

    /**
     * Both arguments are packed MeasureSpec values, as View.measure expects.
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    AdTarget getTarget();

    /**
     * Inherited from SessionController; NoopStreamCache calls it to register itself under the
     * cache key derived from a stream URL.
     */
    @Override
    void addStreamCache(String key, StreamCache cache);
}
