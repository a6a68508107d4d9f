/*
 * Shared function that wraps a Pair's two values in an immediately completed SignalResult. A null
 * pair gives null and -1, and both cases carry 2.
 */
package app.media;

import com.google.common.base.Function;
import futures.TaskQueue;
import pairs.Pair;

public final class ResponseMapper implements Function<Object, Object> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final TaskQueue apply(Object input) {
        Pair pair = (Pair) input;
        if (pair == null) {
            return Tasks.immediateResult(new SignalResult(null, -1, 2));
        }
        return Tasks.immediateResult(new SignalResult(pair.first, pair.second, 2));
    }
}
