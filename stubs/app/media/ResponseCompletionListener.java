// Stand-in for the ads SDK's listener run when a response future completes.
package app.media;

import com.google.common.util.concurrent.ListenableFuture;

public class ResponseCompletionListener implements Runnable {
    public ResponseCompletionListener(ListenableFuture result, PipelineCallback callback) {
    }

    @Override
    public void run() {
    }
}
