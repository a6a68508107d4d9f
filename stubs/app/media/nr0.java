// Stand-in for the ads SDK's response mapping.
package app.media;

public class nr0 {
    public nr0(Object source) {
    }
}
