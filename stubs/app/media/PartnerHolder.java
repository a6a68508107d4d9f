// Stands for the ads SDK's PartnerHolder: a provider built from the given providers.
package app.media;

public final class PartnerHolder extends StubProvider { public PartnerHolder(Object... args) { super(args); } }
