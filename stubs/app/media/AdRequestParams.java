// Stand-in for the ads SDK's ad request parameters; testAd marks a test ad.
package app.media;

public class AdRequestParams {
    public boolean testAd;
}
