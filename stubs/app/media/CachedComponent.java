// Stand-in for the ads SDK's component, whose cache keeps one holder per key.
package app.media;

public class CachedComponent {
    public Cache cache;

    public interface Cache {
        ComponentHolder getOrAdd(ComponentKey key, ComponentHolder holder);
    }
}
