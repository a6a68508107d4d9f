// Stands for the ads SDK's orientation listener, told of new device orientations.
package app.media;

public interface OrientationListener {
}
