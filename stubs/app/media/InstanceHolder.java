// Stands for the ads SDK's type InstanceHolder (only named here).
package app.media;

public interface InstanceHolder {}
