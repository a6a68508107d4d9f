// Stand-in for the ads SDK's future of a proxied ad response.
package app.media;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProxiedResponseFuture extends ListenableFuture<Object> {
}
