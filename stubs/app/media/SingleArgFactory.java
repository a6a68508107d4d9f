// Stands for the ads SDK's single arg factory.
package app.media;

public final class SingleArgFactory extends StubProvider { public SingleArgFactory(Object... a) { super(a); } }
