/*
 * Exposes a single shared ListenerEvent instance that declares no members of its own.
 */
package app.media;

public final class DefaultHandler implements ListenerEvent {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
