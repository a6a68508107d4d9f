// Stands for the ads SDK's type NetworkPolicy (only named here).
package app.media;

public interface NetworkPolicy {}
