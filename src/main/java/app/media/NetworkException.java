/*
 * Data source exception that keeps a category errorCode. Every code passed to the superclass goes
 * through adjustErrorCode first.
 */
package app.media;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends DataSourceException {
    public final int errorCode;

    public NetworkException(DataSpec dataSpec) {
        // adjustErrorCode(2008, 1) returns 2008 unchanged, because only 2000 is remapped.
        super(adjustErrorCode(2008, 1));
        this.errorCode = 1;
    }

    public NetworkException(IOException cause, DataSpec dataSpec, int code, int errorCode) {
        super(cause, adjustErrorCode(code, errorCode));
        this.errorCode = errorCode;
    }

    public NetworkException(String message, DataSpec dataSpec, int code, int errorCode) {
        super(message, adjustErrorCode(code, errorCode));
        this.errorCode = errorCode;
    }

    public NetworkException(String message, IOException cause, DataSpec dataSpec, int code, int errorCode) {
        super(message, cause, adjustErrorCode(code, errorCode));
        this.errorCode = errorCode;
    }

    /**
     * SocketTimeoutException is an InterruptedIOException, so it must be tested first to get 2002
     * instead of 1004. A lower-cased message matching "cleartext…not permitted" yields a
     * CleartextException. Every other case, including a null message, gets 2001.
     */
    public static NetworkException fromIoException(IOException exception, DataSpec dataSpec, int errorCode) {
        int code;
        String message = exception.getMessage();
        if (exception instanceof SocketTimeoutException) {
            code = 2002;
        } else if (exception instanceof InterruptedIOException) {
            code = 1004;
        } else if (message == null || !message.toLowerCase(java.util.Locale.US).matches("cleartext.*not permitted.*")) {
            code = 2001;
        } else {
            return new CleartextException(exception, dataSpec);
        }
        return new NetworkException(exception, dataSpec, code, errorCode);
    }

    /**
     * Only the pair (2000, 1) becomes 2001; (2000, 2) stays 2000.
     */
    public static int adjustErrorCode(int code, int errorCode) {
        return (code != 2000 || errorCode != 1) ? code : 2001;
    }
}
