// Stands for the ads SDK's request factory provider (not app.media.RequestFactory, the byte-buffer source interface).
package factory;

import app.media.StubProvider;

public final class RequestFactory extends StubProvider { public RequestFactory(Object... a) { super(a); } }
