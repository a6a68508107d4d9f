// Stands for the ads SDK's SetRecordFactory helpers: each builds a provider from its arguments.
package app.media;

public final class SetRecordFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
