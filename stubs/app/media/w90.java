// Stand-in for the ads SDK's request event.
package app.media;

public class w90 {
    public w90(zw request) {
    }
}
