// Stands for the ads SDK's immutable-set builder.
package app.media;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Drops duplicates and keeps insertion order; expectedSize is ignored.
 */
public class FrozenSetBuilder {
    private final Set<Object> elements = new LinkedHashSet<>();

    public FrozenSetBuilder(int expectedSize) {}

    public void add(Object element) { elements.add(element); }

    public void addAll(Iterable<?> more) { for (Object element : more) elements.add(element); }

    public FrozenSet build() { return new FrozenSet(elements); }
}
