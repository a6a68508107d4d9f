// Stands for the ads SDK's shared executor.
package app.media;

public final class SharedExecutor extends StubProvider implements SharedProvider { public static final SharedExecutor INSTANCE = new SharedExecutor(); }
