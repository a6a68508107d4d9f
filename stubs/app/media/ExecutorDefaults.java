// Stands for the ads SDK's ExecutorDefaults: a shared provider instance.
package app.media;

public final class ExecutorDefaults extends StubProvider { public static final ExecutorDefaults INSTANCE = new ExecutorDefaults(); public static final ExecutorDefaults instance = new ExecutorDefaults(); }
