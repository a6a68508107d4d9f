// Stands for the ads SDK's signal failure fallback (what it falls back to is the SDK's).
package app.media;

import com.google.common.base.Function;

public class ErrorHandler implements Function<Object, Object> {
    public ErrorHandler(Object provider) {}

    @Override
    public Object apply(Object error) { return null; }
}
