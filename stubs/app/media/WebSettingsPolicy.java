// Stands for the ads SDK's type WebSettingsPolicy (only named here).
package app.media;

public interface WebSettingsPolicy {}
