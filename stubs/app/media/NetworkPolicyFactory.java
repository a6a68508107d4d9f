// Stands for the ads SDK's NetworkPolicyFactory: a provider built from the given providers.
package app.media;

public final class NetworkPolicyFactory extends StubProvider { public NetworkPolicyFactory(Object... args) { super(args); } }
