// Stands for the ads SDK's type RequestDefaults (only named here).
package app.media;

public interface RequestDefaults {}
