// Stand-in for the ads SDK's ad request parameters.
package app.media;

public class n71 {
    public boolean O;
}
