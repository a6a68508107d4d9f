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
    public final Object dispatch(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new StatsMessage();
            }
            if (i2 == 4) {
                return new ProtoBuilder(6);
            }
            if (i2 != 5) {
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
