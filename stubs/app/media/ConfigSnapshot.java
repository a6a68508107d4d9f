// Stands for the ads SDK's type ConfigSnapshot (only named here).
package app.media;

public interface ConfigSnapshot {}
