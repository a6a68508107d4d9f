package app.media;

// Stands for the ads SDK's task runner.
public interface TaskRunner {}
