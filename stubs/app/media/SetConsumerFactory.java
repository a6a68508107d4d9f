// Stands for the ads SDK's set consumer factory: providers built from their arguments.
package app.media;

public final class SetConsumerFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
