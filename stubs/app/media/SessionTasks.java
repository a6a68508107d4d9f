// Stands for the ads SDK's SessionTasks helpers: each builds a provider from its arguments.
package app.media;

public final class SessionTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
