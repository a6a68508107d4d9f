// Stand-in for the ads SDK's ad-response pipeline: its request listener, stage factory, context,
// executor, proxied response and the parts its stages take (b, e, f, g).
package app.media;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class ResponsePipeline {
    public RequestListener requestListener;
    public Object b;
    public Stages stages;
    public Object e;
    public Object f;
    public Object g;
    public Object context;
    public Executor executor;
    public ListenableFuture proxiedResponse;

    public interface RequestListener {
        void onRequest(RequestEvent request);
    }

    public interface Stages {
        FutureStage begin(com.google.android.gms.internal.ads.LoadStage stage, ListenableFuture input);
    }
}
