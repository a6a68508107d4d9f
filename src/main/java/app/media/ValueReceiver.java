/*
 * Declares a single callback that receives any value as an Object.
 */
package app.media;

public interface ValueReceiver {
    void receive(Object value);
}
