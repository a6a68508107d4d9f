// Stands for the ads SDK's task runner.
package app.media;

public interface TaskRunner {}
