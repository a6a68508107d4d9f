// Stand-in for the ads SDK's signal error.
package app.media;

public class SignalException extends Exception {
}
