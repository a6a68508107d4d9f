// Stands for the ads SDK's config listener hub.
package app.media;

public interface ConfigListenerHub {}
