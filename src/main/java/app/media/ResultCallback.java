/*
 * Receives one outcome: a success flag, a result code, a result string and an error string.
 */
package app.media;

public interface ResultCallback {

    void onResult(boolean success, int resultCode, String resultString, String error);
}
