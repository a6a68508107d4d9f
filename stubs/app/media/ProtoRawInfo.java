// Stands for the protobuf-lite raw message info.
package app.media;

public class ProtoRawInfo {
    /**
     * The arguments are ignored in this stub; protobuf-lite keeps them to describe the message's
     * fields.
     */
    public ProtoRawInfo(Object defaultInstance, String info, Object[] objects) {}
}
