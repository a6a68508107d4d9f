// Stands for the ads SDK's type PreferenceEvents (only named here).
package app.media;

public interface PreferenceEvents {}
