package app.media;

// Stands for the protobuf-lite empty byte string.
public final class ByteStringEmpty {
    public static final ByteStringEmpty EMPTY = new ByteStringEmpty();
}
