/*
 * List view that pulls elements from an iterator into a backing list only as far as they are asked
 * for. get fills the list up to the requested index, size drains the whole iterator, and iteration
 * goes through a CachingIterator over this list.
 */
package app.media;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList extends AbstractList {

    public static final DebugLog LOG = DebugLog.forClass(LazyList.class);
    public final List items;
    public final Iterator source;

    public LazyList(List list, Iterator it) {
        this.items = list;
        this.source = it;
    }

    @Override
    public final Object get(int index) {
        if (this.items.size() > index) {
            return this.items.get(index);
        }
        Iterator it = this.source;
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // One element is appended per call and get recurses, so reaching index n from an empty
        // cache takes n + 1 nested calls; running out of elements throws NoSuchElementException.
        this.items.add(it.next());
        return get(index);
    }

    @Override
    public final Iterator iterator() {
        return new CachingIterator(this);
    }

    @Override
    public final int size() {
        DebugLog log = LOG;
        log.debug("potentially expensive size() call");
        log.debug("blowup running");
        while (this.source.hasNext()) {
            this.items.add(this.source.next());
        }
        return this.items.size();
    }
}
