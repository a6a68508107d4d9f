/*
 * Wraps each input string, null included, in a TaggedString tagged 4; non-String input throws
 * ClassCastException.
 */
package app.media;

import com.google.common.base.Function;

public final class StringMapper implements Function<Object, Object> {
    public static final StringMapper INSTANCE = new StringMapper();

    @Override
    public final Object apply(Object input) {
        return new TaggedString((String) input, 4);
    }
}
