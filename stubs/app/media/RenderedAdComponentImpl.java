// Stands for the ads SDK's rendered ad component impl.
package app.media;

public final class RenderedAdComponentImpl implements RenderedAdComponent { public RenderedAdComponentImpl(Object... parts) {} }
