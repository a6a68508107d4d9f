/*
 * Defines a protobuf-lite message with five private fields and a shared default instance,
 * registered with ProtoLiteBase when the class loads. dispatch maps request numbers to results: 1
 * returns byte 1 and 3 a ProtoRawInfo over the default instance and StatsFieldVerifier. 4 returns
 * a new empty message, 5 a new builder, 6 the default instance, and any other number null.
 */
package app.media;

public final class StatsMessage extends ProtoLiteBase implements ProtoMarker {
    private static final StatsMessage DEFAULT_INSTANCE;
    private int errorCode;
    private int status;
    private int retries;
    private long startTime;
    private long endTime;

    static {
        StatsMessage statsMessage = new StatsMessage();
        DEFAULT_INSTANCE = statsMessage;
        ProtoLiteBase.registerDefault(StatsMessage.class, statsMessage);
    }

    @Override
    public final Object dispatch(int method, Object first, Object second) {
        // For example, method 3 gives index 2, which skips the inner branches and reaches the
        // ProtoRawInfo return.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new StatsMessage();
            }
            if (methodIndex == 4) {
                return new ProtoBuilder(6);
            }
            if (methodIndex != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatsFieldVerifier.INSTANCE, "", "", ""});
    }

    public static StatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
