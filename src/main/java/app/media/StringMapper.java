package app.media;

import com.google.common.base.Function;

public final class StringMapper implements Function<Object, Object> {
    public static final StringMapper INSTANCE = new StringMapper();

    @Override
    public final Object apply(Object obj) {
        return new TaggedString((String) obj, 4);
    }
}
