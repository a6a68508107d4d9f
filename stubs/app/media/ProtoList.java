package app.media;

// Stands for the protobuf-lite message list.
public interface ProtoList {}
