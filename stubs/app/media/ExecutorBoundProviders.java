// Stands for the ads SDK's executor bound providers: providers built from their arguments.
package app.media;

public final class ExecutorBoundProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
