// Stands for the ads SDK's load callback.
package app.media;

public interface AdLoadCallback {}
