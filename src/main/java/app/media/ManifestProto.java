/*
 * A lite protobuf message whose static setters record presence bits in bitField0. Its dispatch
 * hook serves schema info, new instances, builders and a memoized initialization state. The
 * default instance is built and registered when the class loads, and newBuilder starts from it.
 * Repeated string items are copied on write: a list that cannot be modified is swapped for a
 * mutable copy on the first add.
 */
package app.media;

import java.util.Objects;

final public class ManifestProto extends ProtoLiteBase implements ProtoMarker {
    private int bitField0;
    private int kind;
    private String name;
    private ManifestHeader header;
    private ProtoList items;
    private String label;
    private ProtoRepeated list;
    private int status;
    private ManifestFooter footer;
    private int count;
    private byte memoized;
    private static final ManifestProto DEFAULT_INSTANCE;

    @Override
    public final Object dispatch(int method, Object first, Object second) {
        int result;
        // Codes without a case store 1 in memoized, or 0 when first is null, and return null.
        // Method 1 reads that byte, which starts at 2.
        switch (method - 1) {
            case 4:
                return new ManifestBuilder(null);
            case 3:
                return new ManifestProto();
            case 0:
                return this.memoized;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] info = {"", "", "", "", "", "", "", "", "", StatusVerifier.INSTANCE, ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", info);
            default:
                result = 1;
                break;
        }
        if (first == null) {
            result = 0;
        }
        this.memoized = (byte) result;
        return null;
    }

    public static ManifestBuilder newBuilder() {
        return (ManifestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ManifestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKind(ManifestProto message, int value) {
        message.kind = value;
        message.bitField0 |= 1;
    }

    public final String getName() {
        return name;
    }

    public static void setName(ManifestProto message, String value) {
        Objects.requireNonNull(value);
        message.name = value;
        message.bitField0 |= 2;
    }

    public static void setHeader(ManifestProto message, ManifestHeader value) {
        Objects.requireNonNull(value);
        message.header = value;
        message.bitField0 |= 4;
    }

    /**
     * Counts the repeated field that addItem fills, not items.
     */
    public final int getItemCount() {
        return list.size();
    }

    public static void addItem(ManifestProto message, String value) {
        Objects.requireNonNull(value);
        ProtoRepeated current = message.list;
        // A list that cannot be modified is first replaced by a mutable copy, so the add never
        // touches the list the message started with.
        if (!current.isModifiable()) {
            message.list = ProtoLiteBase.mutableCopy(current);
        }

        message.list.add(value);
    }

    public static void setStatus(ManifestProto message, int value) {
        // The value is stored one lower than passed; for example, setStatus(m, 3) keeps 2 and sets
        // presence bit 64.
        message.status = value - 1;
        message.bitField0 |= 64;
    }

    static {
        ManifestProto instance = new ManifestProto();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(ManifestProto.class, instance);
    }

    public ManifestProto() {
        this.memoized = 2;
        this.name = "";
        this.items = ProtoEmptyList.EMPTY;
        this.label = "";
        this.list = ProtoEmptyRepeated.EMPTY;
    }
}
