// Stands for the protobuf-lite empty repeated field.
package app.media;

public final class ProtoEmptyRepeated {
    public static final ProtoRepeated EMPTY = new ProtoRepeated(false);
}
