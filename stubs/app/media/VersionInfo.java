// Stands for the ads SDK's VersionInfo.
package app.media;

public interface VersionInfo {}
