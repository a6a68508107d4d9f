package app.media;

// Stands for the ads SDK's converters.
public final class Converters {
    public static final codec.Converter DEFAULT = new codec.Converter() {};
}
