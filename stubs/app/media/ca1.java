// Stand-in for the ads SDK's future of a proxied ad response.
package app.media;

public interface ca1 extends d6.a_2 {
}
