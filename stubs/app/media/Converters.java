// Stands for the ads SDK's converters.
package app.media;

public final class Converters {
    public static final codec.Converter DEFAULT = new codec.Converter() {};
}
