// Stand-in for the ads SDK's interstitial load callback: a(error) failed, b(ad) loaded.
package i3;

public abstract class b_2 {
    public void a(y2.l_2 error) {
    }

    public void b(Object interstitialAd) {
    }
}
