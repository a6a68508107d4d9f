package app.media;

// Stands for the protobuf-lite empty message list.
public final class ProtoEmptyList implements ProtoList {
    public static final ProtoEmptyList EMPTY = new ProtoEmptyList();
}
