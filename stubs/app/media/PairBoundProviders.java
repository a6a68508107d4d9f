// Stands for the ads SDK's pair bound providers: providers built from their arguments.
package app.media;

public final class PairBoundProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
