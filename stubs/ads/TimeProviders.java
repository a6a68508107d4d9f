// Stands for the ads SDK's time providers.
package ads;

import app.media.StubProvider;

public final class TimeProviders extends StubProvider implements TimeProvider { public static final TimeProviders INSTANCE = new TimeProviders(); }
