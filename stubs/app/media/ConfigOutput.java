// Stands for the ads SDK's type ConfigOutput (only named here).
package app.media;

public interface ConfigOutput {}
