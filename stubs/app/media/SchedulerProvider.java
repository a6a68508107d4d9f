// Stands for the ads SDK's scheduler provider.
package app.media;

public interface SchedulerProvider extends Provider {}
