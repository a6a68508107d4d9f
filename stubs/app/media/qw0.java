// Stand-in for the ads SDK's component, whose cache (a) keeps one holder per key.
package app.media;

public class qw0 {
    public Cache a;

    public interface Cache {
        m5_2 b(l81 key, m5_2 holder);
    }
}
