package app.media;

// Stands for the protobuf-lite builder of ManifestProto.
public class ManifestBuilder extends MessageBuilder {
    public ManifestBuilder(ConstructorTag tag) { super(ManifestProto.getDefaultInstance()); }
}
