// Stands for the ads SDK's handler factory.
package handler;

import app.media.StubProvider;

public final class HandlerFactory extends StubProvider { public HandlerFactory(Object... a) { super(a); } }
