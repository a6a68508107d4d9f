// Stands for the ads SDK's three provider factory.
package app.media.factories;

import app.media.StubProvider;

public final class ThreeProviderFactory extends StubProvider { public ThreeProviderFactory(Object... a) { super(a); } }
