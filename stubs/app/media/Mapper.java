// Stands for the ads SDK's mapper (Guava Function), written as apply() or map().
package app.media;

import com.google.common.base.Function;

public interface Mapper extends Function<Object, Object> {
    @Override
    default Object apply(Object value) { return map(value); }

    default Object map(Object value) { return apply(value); }
}
