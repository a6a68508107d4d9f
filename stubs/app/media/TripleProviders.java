// Stands for the ads SDK's triple providers: providers built from their arguments.
package app.media;

public final class TripleProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
