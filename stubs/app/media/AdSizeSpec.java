// Stands for the ads SDK's ad size.
package app.media;

public class AdSizeSpec {
    public static AdSizeSpec create() { return new AdSizeSpec(); }
}
