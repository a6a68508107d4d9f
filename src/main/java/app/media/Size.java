/*
 * An immutable width and height pair where -1 marks an unset dimension, with value equality, a
 * hash and "WxH" text.
 */
package app.media;

import app.media.util.Assertions;

public final class Size {
    public static final Size UNSET = new Size(-1, -1);
    public final int width;
    public final int height;

    static {
        new Size(0, 0);
    }

    public Size(int width, int height) {
        // Each dimension must be -1 or non-negative. For example, Size(-1, 5) passes, while
        // Size(-2, 5) fails the check.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return this.width == size.width && this.height == size.height;
    }

    public final int hashCode() {
        int w = this.width;
        // The width is rotated by 16 bits and then XORed with the height. For example, width 1 and
        // height 2 give 65536 ^ 2 = 65538.
        return (w >>> 16) ^ (w << 16) ^ this.height;
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
