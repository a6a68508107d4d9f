// Stands for the ads SDK's view defaults.
package app.media;

public final class ViewDefaults extends StubProvider implements SharedProvider { public static final ViewDefaults INSTANCE = new ViewDefaults(); }
