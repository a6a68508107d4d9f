// Stands for the ads SDK's clock.
package app.media;

public interface TimeSource {}
