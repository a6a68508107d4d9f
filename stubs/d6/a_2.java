// Stand-in for the ads SDK's future (ListenableFuture).
package d6;

import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
}
