package app.media;

// Stands for the protobuf-lite empty repeated field.
public final class ProtoEmptyRepeated {
    public static final ProtoRepeated EMPTY = new ProtoRepeated(false);
}
