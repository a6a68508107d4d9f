package app.media;

public final class ExceptionMapper implements Mapper {

    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    @Override // app.media.Mapper
    public final Object map(Object obj) {
        // Any argument that is not an Exception fails this cast.
        Exception exception = (Exception) obj;
        AdLog.error("", exception);
        // The exception is logged and turned into a result value instead of being rethrown.
        return new SignalResult(null, 3);
    }
}
