// Stand-in for the ads SDK's response mapping.
package app.media;

public class ResponseMapping {
    public ResponseMapping(Object source) {
    }
}
