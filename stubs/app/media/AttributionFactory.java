// Stands for the ads SDK's attribution factory.
package app.media;

public final class AttributionFactory extends StubProvider { public AttributionFactory(Object... a) { super(a); } }
