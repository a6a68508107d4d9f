// Stands for the ads SDK's spherical video renderer: waits on renderLock for new orientations.
package app.media;

public class OrientationRenderer implements OrientationListener {
    public final Object renderLock = new Object();
}
