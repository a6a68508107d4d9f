// Stands for the ads SDK's TimerTasks helpers: each builds a provider from its arguments.
package timing;

import app.media.StubProvider;

public final class TimerTasks {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
