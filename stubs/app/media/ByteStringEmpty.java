// Stands for the protobuf-lite empty byte string.
package app.media;

public final class ByteStringEmpty {
    public static final ByteStringEmpty EMPTY = new ByteStringEmpty();
}
