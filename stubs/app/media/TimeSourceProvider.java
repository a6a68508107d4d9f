// Stands for the ads SDK's time source provider.
package app.media;

public interface TimeSourceProvider {}
