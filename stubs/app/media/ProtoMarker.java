// Stands for the protobuf-lite message interface.
package app.media;

public interface ProtoMarker {}
