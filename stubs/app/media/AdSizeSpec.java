package app.media;

// Stands for the ads SDK's ad size.
public class AdSizeSpec {
    public static AdSizeSpec create() { return new AdSizeSpec(); }
}
