// Stands for the ads SDK's type RendererProvider (only named here).
package app.media;

public interface RendererProvider {}
