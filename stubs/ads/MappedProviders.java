// Stands for the ads SDK's mapped providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class MappedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
