// Stands for the ads SDK's player exception, passed to PlayerListener.
package app.media;

public class PlayerException extends Exception {
}
