// Stands for the ads SDK's triple provider factory.
package wiring;

import app.media.StubProvider;

public final class TripleProviderFactory extends StubProvider { public TripleProviderFactory(Object... a) { super(a); } }
