/*
 * Adds no members to ResultHandle; it serves only as a distinct type.
 */
package app.media;

public interface ListenerMarker extends ResultHandle {
}
