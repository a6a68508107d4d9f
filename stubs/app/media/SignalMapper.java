// Stands for the ads SDK's signal mapper (what it maps to is the SDK's).
package app.media;

import com.google.common.base.Function;

public enum SignalMapper implements Function<Object, Object> {
    INSTANCE;

    @Override
    public Object apply(Object value) { return null; }
}
