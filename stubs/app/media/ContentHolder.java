// Stands for the ads SDK's a player position, passed to PlayerListener.
package app.media;

public class ContentHolder {
}
