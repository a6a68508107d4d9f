// Stands for the ads SDK's ExecutorPairTasks helpers: each builds a provider from its arguments.
package app.media;

public final class ExecutorPairTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
