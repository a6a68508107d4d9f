// Stands for the ads SDK's rendered ad component.
package app.media;

public interface RenderedAdComponent {}
