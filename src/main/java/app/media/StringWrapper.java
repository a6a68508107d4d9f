/*
 * Converts a String into a TaggedString and keeps null as null.
 */
package app.media;

import com.google.common.base.Function;

public final class StringWrapper implements Function<Object, Object> {
    public static final StringWrapper INSTANCE = new StringWrapper();

    @Override
    public final Object apply(Object value) {
        // A non-String argument throws ClassCastException here.
        String text = (String) value;
        if (text == null) {
            return null;
        }
        return new TaggedString(text, 6);
    }
}
