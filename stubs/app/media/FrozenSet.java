// Stands for the ads SDK's immutable set.
package app.media;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Snapshots the given collection into an array when it is built.
 */
public final class FrozenSet extends AbstractSet<Object> implements ReadOnlySet {
    private final Object[] elements;

    FrozenSet(Collection<?> elements) { this.elements = elements.toArray(); }

    @Override
    public Iterator<Object> iterator() { return Arrays.asList(elements).iterator(); }

    @Override
    public int size() { return elements.length; }
}
