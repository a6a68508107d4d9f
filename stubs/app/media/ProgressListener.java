// Stands for the ads SDK's progress listener.
package app.media;

public interface ProgressListener {}
