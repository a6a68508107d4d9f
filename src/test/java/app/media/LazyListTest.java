/*
 * Checks that LazyList pulls elements from its source iterator only on demand, caching them in the
 * list it was given. get pulls just far enough to reach the index, and iterator replays the cache
 * before pulling more. size drains the source, and an index past the source's end throws
 * NoSuchElementException.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyListTest {
    @Test
    public void pullsOnlyWhatIsReadAndIteratorsReplayTheCache() {
        Iterator<Object> source = Arrays.<Object>asList("a", "b", "c").iterator();
        LazyList list = new LazyList(new ArrayList(), source);

        assertEquals("b", list.get(1));
        // Reaching index 1 took exactly two elements, leaving "c" in the source.
        assertEquals(2, list.items.size());
        Iterator it = list.iterator();
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        assertEquals(Arrays.asList("a", "b", "c"), list.items);
    }

    @Test
    public void sizeDrainsTheSource() {
        Iterator<Object> source = Arrays.<Object>asList(1, 2, 3).iterator();
        assertEquals(3, new LazyList(new ArrayList(), source).size());
        assertFalse(source.hasNext());
    }

    @Test(expected = java.util.NoSuchElementException.class)
    public void readingPastTheSourceFails() {
        new LazyList(new ArrayList(), Arrays.asList(1).iterator()).get(1);
    }
}
