// Stand-in for the ads SDK's future helpers (immediate, transformAsync, transform). The ads SDK's
// response pipeline is not served, so none of them has a future to give.
package app.media;

import java.util.concurrent.Executor;

public final class sl1 {
    public static d6.a_2 k(Object value) {
        throw new UnsupportedOperationException("No ads SDK");
    }

    public static d6.a_2 m(d6.a_2 input, Object function, Executor executor) {
        throw new UnsupportedOperationException("No ads SDK");
    }

    public static d6.a_2 n(d6.a_2 input, Object function, Executor executor) {
        throw new UnsupportedOperationException("No ads SDK");
    }
}
