// Stands for the ads SDK's SorterTasks helpers: each builds a provider from its arguments.
package app.media;

public final class SorterTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
