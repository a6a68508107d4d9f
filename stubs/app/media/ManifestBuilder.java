// Stands for the protobuf-lite builder of ManifestProto.
package app.media;

public class ManifestBuilder extends MessageBuilder {
    public ManifestBuilder(ConstructorTag tag) { super(ManifestProto.getDefaultInstance()); }
}
