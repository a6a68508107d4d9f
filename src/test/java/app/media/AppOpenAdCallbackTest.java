/*
 * Checks the success and failure paths of AppOpenAdCallback against a hand-built AppOpenAdLoader.
 * The loader's component builder always returns the one SessionSource field, so listeners added to
 * its sink are the ones the callback reaches. The SignalCollector logs into calls, deviceSupport
 * collects every reported event, and the Renderer passed to the callback is the record that both
 * paths fill in and report. Both tests start with currentRequest set, so each can see it cleared.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adclient.AdFailure;
import app.settings.AdsSettings;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdCallbackTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Object> reports = new ArrayList<>();
    private final SessionSource session = new SessionSource();
    private final Renderer record = new Renderer();
    /**
     * Overrides only the builder hook, so whatever the callback builds shares this test's session.
     */
    private final AppOpenAdLoader loader = new AppOpenAdLoader() {
        @Override
        public Object createComponentBuilder(AdLoadCallback callback) {
            return new AppOpenComponentBuilder() {
                @Override
                public SessionSource build() { return session; }
            };
        }
    };
    private final AppOpenAdCallback callback = new AppOpenAdCallback(loader, new SignalCollector() {
        @Override
        public void onLoaded(AdResult result) { calls.add("loaded"); }

        @Override
        public void onLoadFailed() { calls.add("loadFailed"); }
    }, null, record, null);

    {
        // Set in an instance initializer, so each test's fresh instance starts with a request
        // pending.
        loader.currentRequest = "request";
        loader.deviceSupport = new DeviceSupport() {
            @Override
            public void report(Object event) { reports.add(event); }
        };
    }

    @After
    public void reset() {
        // AdsSettings.INSTANCE is shared across tests, so the flag one test sets is removed after
        // each.
        AdsSettings.INSTANCE.flags.remove(FlagKeys.APP_OPEN_CALLBACK_FLAG);
    }

    @Test
    public void successReportsTheResponseAndRoutesTheListenerUnderTheFlag() {
        // With the flag on, success binds the loader's listenerProxy into the holder found at
        // result.components.listenerBinding.listener.
        AdsSettings.INSTANCE.flags.put(FlagKeys.APP_OPEN_CALLBACK_FLAG, true);
        loader.listenerProxy = failure -> {};
        AdResult result = new AdResult();
        AppOpenListenerHolder holder = new AppOpenListenerHolder();
        result.components.listenerBinding = new ListenerBinding();
        result.components.listenerBinding.listener = holder;
        result.response.adapterResponse = "response";

        callback.onSuccess(result);
        assertNull(loader.currentRequest);
        assertSame(loader.listenerProxy, holder.appOpenListener);
        assertEquals(List.of("loaded"), calls);
        // The single report is the same Renderer passed in at construction, marked successful and
        // carrying the adapter response.
        assertEquals(List.of(record), reports);
        assertTrue(record.success);
        assertEquals("response", record.adResponse);
    }

    @Test
    public void failureWithoutAPendingAdTellsTheProxyAndTheFailureListeners() {
        List<AdFailure> failures = new ArrayList<>();
        loader.listenerProxy = failures::add;
        // The pending loader wraps null, so no pending ad is told of the failure; it goes to the
        // proxy and to the sink's listeners instead.
        loader.pendingLoader = new ListenerWrapper(null);
        session.getSink().failureListeners.listeners.add((AdFailedListener) () -> calls.add("failed"));
        RuntimeException error = new RuntimeException("boom");

        callback.onFailure(error);
        assertNull(loader.currentRequest);
        // The proxy receives an AdFailure built from the exception's message.
        assertEquals("boom", failures.get(0).message);
        // The sink's failure listeners run before the collector's onLoadFailed.
        assertEquals(List.of("failed", "loadFailed"), calls);
        assertEquals(List.of(record), reports);
        assertFalse(record.success);
        // The record keeps the very exception that was passed in.
        assertSame(error, record.throwable);
    }
}
