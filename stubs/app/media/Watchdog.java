// Stands for the ads SDK's type Watchdog (only named here).
package app.media;

public interface Watchdog {}
