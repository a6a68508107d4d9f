// Stands for the ads SDK's type NetworkMonitor (only named here).
package app.media;

public interface NetworkMonitor {}
