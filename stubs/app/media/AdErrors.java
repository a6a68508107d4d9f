// Stands for the ads SDK's error mapper: a throwable becomes an internal-error failure (code 0).
package app.media;

import adclient.AdFailure;

public final class AdErrors {
    public static AdFailure fromThrowable(Throwable error, Object responseInfo) {
        return new AdFailure(0, String.valueOf(error.getMessage()), responseInfo);
    }
}
