// Stand-in for the ads SDK's native-ad loader.
package app.media;

public class NativeAdLoader {
}
