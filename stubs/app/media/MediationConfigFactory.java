// Stands for the ads SDK's mediation config factory.
package app.media;

public final class MediationConfigFactory extends StubProvider { public MediationConfigFactory(Object... a) { super(a); } }
