// Stands for the ads SDK's type AnalyticsEvents (only named here).
package app.media;

public interface AnalyticsEvents {}
