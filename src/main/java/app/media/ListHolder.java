/*
 * Mutable holder that pairs a running total length with a list of items.
 */
package app.media;

import java.util.ArrayList;

public final class ListHolder {
    public long totalLength;
    public final ArrayList items = new ArrayList();
}
