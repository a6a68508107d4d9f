// Stands for the ads SDK's mediation adapter factory.
package app.media;

public final class MediationAdapterFactory extends StubProvider { public MediationAdapterFactory(Object... a) { super(a); } }
