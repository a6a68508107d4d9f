package app.media;

// Stands for the protobuf-lite raw message info.
public class ProtoRawInfo {
    public ProtoRawInfo(Object defaultInstance, String info, Object[] objects) {}
}
