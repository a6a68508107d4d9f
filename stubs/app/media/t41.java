// Stand-in for the ads SDK's response-pipeline callback.
package app.media;

public class t41 {
    public t41(ws0 pipeline) {
    }
}
