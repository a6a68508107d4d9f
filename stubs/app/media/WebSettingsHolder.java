// Stands for the ads SDK's type WebSettingsHolder (only named here).
package app.media;

public interface WebSettingsHolder {}
