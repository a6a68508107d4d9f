// Stands for the ads SDK's consent policy factory.
package app.media;

public final class ConsentPolicyFactory extends StubProvider { public ConsentPolicyFactory(Object... a) { super(a); } }
