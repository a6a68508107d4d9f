// Stands for the ads SDK's nine arg factory.
package factory;

import app.media.StubProvider;

public final class NineArgFactory extends StubProvider { public NineArgFactory(Object... a) { super(a); } }
