/*
 * Shared function that logs the Exception it receives and maps it to a SignalResult with a null
 * value and code 3; any non-Exception input fails the cast.
 */
package app.media;

import com.google.common.base.Function;

public final class ExceptionMapper implements Function<Object, Object> {

    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    @Override
    public final Object apply(Object input) {
        Exception exception = (Exception) input;
        AdLog.error("", exception);
        return new SignalResult(null, 3);
    }
}
