// Stands for the media library's general utilities: SDK level, empty bytes, CRC-8 table, binary search and scaling.
package app.media;

import android.os.Build;

import java.util.Arrays;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** CRC-8 with polynomial x^8 + x^2 + x + 1 (0x07), as FLAC frame headers use. */
    public static final int[] CRC8_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
            }
            CRC8_TABLE[i] = crc & 0xFF;
        }
    }

    private Util() {
    }

    /**
     * Index of the last element below value (or equal to it when inclusive) in a sorted array; -1
     * when there is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else if (inclusive) {
            // With duplicates, inclusive gives the last equal element here but the first in the
            // media library's Util, e.g. {1,5,5,7} and 5 give 2 here, 1 there.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        } else {
            while (index >= 0 && array[index] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** value * multiplier / divisor without overflowing where one divides the other. */
    public static long scaleLargeValue(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return (long) (value * ((double) multiplier / divisor));
    }
}
