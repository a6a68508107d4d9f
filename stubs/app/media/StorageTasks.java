// Stands for the ads SDK's StorageTasks helpers: each builds a provider from its arguments.
package app.media;

public final class StorageTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
