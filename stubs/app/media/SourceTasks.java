// Stands for the ads SDK's SourceTasks helpers: each builds a provider from its arguments.
package app.media;

public final class SourceTasks {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
