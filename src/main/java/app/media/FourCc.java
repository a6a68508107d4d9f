/*
 * Wraps a 32-bit four-character code.
 */
package app.media;

public class FourCc {
    public final int value;

    public FourCc(int value) {
        this.value = value;
    }

    public static int getFirstByte(int i) {
        return (i >> 24) & 255;
    }

    /**
     * Each byte becomes one char, most significant first, so 0x41424344 gives "ABCD".
     */
    public static String toFourCcString(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    @Override
    public String toString() {
        return toFourCcString(this.value);
    }
}
