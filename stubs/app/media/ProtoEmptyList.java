// Stands for the protobuf-lite empty message list.
package app.media;

public final class ProtoEmptyList implements ProtoList {
    public static final ProtoEmptyList EMPTY = new ProtoEmptyList();
}
