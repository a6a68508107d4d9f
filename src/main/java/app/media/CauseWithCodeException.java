/*
 * Wraps a cause and an integer code by passing both unchanged to DataSourceException.
 */
package app.media;

public final class CauseWithCodeException extends DataSourceException {

    public CauseWithCodeException(Throwable cause, int code) {
        super(cause, code);
    }
}
