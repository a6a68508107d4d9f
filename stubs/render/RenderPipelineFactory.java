// Stands for the ads SDK's render pipeline factory.
package render;

import app.media.StubProvider;

public final class RenderPipelineFactory extends StubProvider { public RenderPipelineFactory(Object... a) { super(a); } }
