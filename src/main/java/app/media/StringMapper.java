package app.media;

public final class StringMapper implements ValueMapper {
    public static final StringMapper INSTANCE = new StringMapper();

    @Override
    public final Object apply(Object obj) {
        return new TaggedString((String) obj, 4);
    }
}
