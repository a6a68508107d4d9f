// Stands for the ads SDK's type TrackerEvents (only named here).
package app.media;

public interface TrackerEvents {}
