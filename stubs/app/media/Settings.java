// Stands for the ads SDK's settings.
package app.media;

public interface Settings {}
