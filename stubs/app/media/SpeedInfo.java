// Stands for the ads SDK's player speed info, passed to PlayerListener.
package app.media;

public class SpeedInfo {
}
