// Stands for the ads SDK's set derived providers: providers built from their arguments.
package app.media;

public final class SetDerivedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
