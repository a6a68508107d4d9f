// Stands for the ads SDK's type ComponentOutput (only named here).
package app.media;

public interface ComponentOutput {}
