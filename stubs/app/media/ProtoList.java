// Stands for the protobuf-lite message list.
package app.media;

public interface ProtoList {}
