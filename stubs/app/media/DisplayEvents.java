// Stands for the ads SDK's type DisplayEvents (only named here).
package app.media;

public interface DisplayEvents {}
