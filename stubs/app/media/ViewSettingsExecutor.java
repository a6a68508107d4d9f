// Stands for the ads SDK's web view as created.
package app.media;

public interface ViewSettingsExecutor {}
