/*
 * Checks that ListenerWrapper answers from a request's prefetched cachedResponse without calling
 * its delegate, and remembers the SessionSource it was given. Without a cachedResponse it passes
 * the request through to the delegate.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import futures.TaskQueue;
import org.junit.Test;

public class ListenerWrapperTest {
    private final TaskQueue delegated = SignalFutures.immediate("delegated");
    /**
     * Every delegate path returns the same future of "delegated", so any other result shows the
     * delegate was bypassed.
     */
    private final DelegateLoader delegate = new DelegateLoader() {
        @Override
        public TaskQueue loadWithRequest(LoadRequest request, LoadContext context, SessionSource source) { return delegated; }

        @Override
        public Object getPendingRequest() { return null; }

        @Override
        public TaskQueue load(LoadRequest request, LoadContext context, Object extra) { return delegated; }
    };

    @Test
    public void aPrefetchedResponseBypassesTheDelegate() throws Exception {
        ListenerWrapper wrapper = new ListenerWrapper(delegate);
        SessionSource source = new SessionSource();
        LoadRequest request = new LoadRequest();
        request.cachedResponse = new PrefetchedResponse();

        assertSame(request.cachedResponse, wrapper.loadWithRequest(request, null, source).get());
        // The source passed with the prefetched request is what getPendingRequest now reports, not
        // the delegate's null.
        assertSame(source, wrapper.getPendingRequest());
        // load hands its source on
        assertSame(request.cachedResponse, wrapper.load(request, null, source).get());
    }

    @Test
    public void otherwiseTheDelegateLoads() throws Exception {
        ListenerWrapper wrapper = new ListenerWrapper(delegate);
        assertEquals("delegated", wrapper.load(new LoadRequest(), null, null).get());
    }
}
