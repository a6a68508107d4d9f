// Stands for the protobuf-lite builder of a generated message.
package app.media;

public class ProtoBuilder {
    public ProtoBuilder(int kind) {}
}
