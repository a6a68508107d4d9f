// Stands for the ads SDK's single derived providers: providers built from their arguments.
package app.media;

public final class SingleDerivedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
