/*
 * Checks the singleton mappers one by one. The string mappers wrap their input in a TaggedString
 * with a fixed tag, ResponseMapper turns a Pair into a future SignalResult, and ValueFilter bounds
 * its input.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MappersTest {
    @Test
    public void stringMappersTagTheirValues() {
        assertEquals(4, ((TaggedString) StringMapper.INSTANCE.apply("s")).tag);
        mediainfo.MediaInfo info = new mediainfo.MediaInfo();
        info.value = "m";
        assertEquals("m", ((TaggedString) MediaInfoMapper.INSTANCE.apply(info)).value);
        // A null MediaInfo still yields a TaggedString, only with a null value, whereas
        // StringWrapper below returns null itself.
        assertNull(((TaggedString) MediaInfoMapper.INSTANCE.apply(null)).value);
        assertEquals(6, ((TaggedString) StringWrapper.INSTANCE.apply("w")).tag);
        assertNull(StringWrapper.INSTANCE.apply(null));
    }

    @Test
    public void responseMapperResolvesAPairIntoAResult() throws Exception {
        pairs.Pair pair = new pairs.Pair();
        pair.first = "a";
        pair.second = "b";
        SignalResult result = (SignalResult) ResponseMapper.INSTANCE.apply(pair).get();
        assertEquals("a", result.value);
        assertEquals("b", result.extra);
        // With no pair, extra falls back to -1.
        assertEquals(-1, ((SignalResult) ResponseMapper.INSTANCE.apply(null).get()).extra);
    }

    @Test
    public void valueFilterAcceptsZeroToThree() {
        // Both ends of the accepted range 0 to 3 are included; the neighbours 4 and -1 are not.
        assertTrue(ValueFilter.INSTANCE.isValid(0) && ValueFilter.INSTANCE.isValid(3));
        assertFalse(ValueFilter.INSTANCE.isValid(4) || ValueFilter.INSTANCE.isValid(-1));
    }
}
