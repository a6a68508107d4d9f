/*
 * Iterates a LazyList by serving elements from its items cache first and pulling from its source
 * only past the cached end. Each pulled element is appended to items, so other iterators sharing
 * the same LazyList reuse it instead of reading the source again.
 */
package app.media;

import java.util.Iterator;

public final class CachingIterator implements Iterator {
    public final LazyList cache;
    public int position;

    public CachingIterator(LazyList cache) {
        this.cache = cache;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.cache.items.size() || this.cache.source.hasNext();
    }

    @Override
    public final Object next() {
        if (this.position < this.cache.items.size()) {
            return this.cache.items.get(this.position++);
        }
        // The element is appended before the recursive call, so the recursion finds position below
        // size and returns it. For example, with two cached items and position 2, items grows to
        // 3, get(2) is returned and position becomes 3.
        this.cache.items.add(this.cache.source.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
