// Stands for the ads SDK's type MetricsEvents (only named here).
package app.media;

public interface MetricsEvents {}
