package app.media;

// Stands for the protobuf-lite builder of a generated message.
public class ProtoBuilder {
    public ProtoBuilder(int kind) {}
}
