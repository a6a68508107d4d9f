// Stands for the ads SDK's random providers.
package ads;

import app.media.StubProvider;

public final class RandomProviders extends StubProvider implements RandomProvider { public static final RandomProviders INSTANCE = new RandomProviders(); }
