// Stands for the ads SDK's set mapped providers: providers built from their arguments.
package app.media;

public final class SetMappedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
