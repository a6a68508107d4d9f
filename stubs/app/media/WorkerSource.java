// Stands for the ads SDK's worker source.
package app.media;

public interface WorkerSource {}
