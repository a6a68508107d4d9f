/*
 * Loader that records the last session source and answers from a prefetched response when the
 * request carries one. Otherwise it forwards to its delegate.
 */
package app.media;

import futures.TaskQueue;

public final class ListenerWrapper implements Loader {
    public final Loader delegate;
    public SessionSource pendingRequest;

    public ListenerWrapper(Loader loader) {
        this.delegate = loader;
    }

    @Override
    public final Object getPendingRequest() {
        SessionSource request;
        synchronized (this) {
            request = this.pendingRequest;
        }
        return request;
    }

    @Override
    public final TaskQueue load(LoadRequest request, LoadContext context, Object source) {
        return loadWithRequest(request, context, (SessionSource) source);
    }

    public final synchronized TaskQueue loadWithRequest(LoadRequest request, LoadContext context, SessionSource source) {
        this.pendingRequest = source;
        // A prefetched response skips the delegate. Otherwise the delegate must be a
        // DelegateLoader, or the cast throws.
        if ((PrefetchedResponse) request.cachedResponse != null) {
            SessionSink sink = source.getSink();
            return sink.finishLoad(sink.adaptResponse(Tasks.immediateResult((PrefetchedResponse) request.cachedResponse)));
        }
        return ((DelegateLoader) this.delegate).loadWithRequest(request, context, source);
    }
}
