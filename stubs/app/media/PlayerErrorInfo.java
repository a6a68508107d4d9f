// Stands for the ads SDK's player error info, passed to PlayerListener.
package app.media;

public class PlayerErrorInfo {
}
