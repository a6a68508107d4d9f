// Stands for the ads SDK's SetTasks helpers: each builds a provider from its arguments.
package app.media;

public final class SetTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
