// Stands for the ads SDK's render step factory.
package render;

import app.media.StubProvider;

public final class RenderStepFactory extends StubProvider { public RenderStepFactory(Object... a) { super(a); } }
