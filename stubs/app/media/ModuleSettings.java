// Stands for the ads SDK's type ModuleSettings (only named here).
package app.media;

public interface ModuleSettings {}
