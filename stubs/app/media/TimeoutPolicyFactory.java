// Stands for the ads SDK's timeout policy factory.
package app.media;

public final class TimeoutPolicyFactory extends StubProvider { public TimeoutPolicyFactory(Object... a) { super(a); } }
