package app.media;

// Stands for the ads SDK's web view as created.
public interface ViewSettingsExecutor {}
