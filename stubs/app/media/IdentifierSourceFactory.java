// Stands for the ads SDK's identifier source factory.
package app.media;

public final class IdentifierSourceFactory extends StubProvider { public IdentifierSourceFactory(Object... a) { super(a); } }
