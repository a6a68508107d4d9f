/*
 * Joins ActionCallback and StateListener into one type without adding members.
 */
package app.media;

import app.media.callbacks.ActionCallback;

public interface CompositeListener extends ActionCallback, StateListener {
}
