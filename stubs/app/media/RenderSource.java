// Stands for the ads SDK's render source.
package app.media;

public interface RenderSource {}
