// Stands for the ads SDK's reporter listeners: providers built from their arguments.
package reporting;

import app.media.StubProvider;

public final class ReporterListeners {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
