// Stands for the ads SDK's renderer source.
package app.media;

public interface RendererSource {}
