// Stands for the ads SDK's type FrameworkInfo (only named here).
package app.media;

public interface FrameworkInfo {}
