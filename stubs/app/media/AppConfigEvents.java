// Stands for the ads SDK's type AppConfigEvents (only named here).
package app.media;

public interface AppConfigEvents {}
