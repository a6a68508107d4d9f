// Stands for the ads SDK's triple factory.
package factory;

import app.media.StubProvider;

public final class TripleFactory extends StubProvider { public TripleFactory(Object... a) { super(a); } }
