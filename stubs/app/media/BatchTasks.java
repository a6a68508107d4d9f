// Stands for the ads SDK's BatchTasks helpers: each builds a provider from its arguments.
package app.media;

public final class BatchTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
