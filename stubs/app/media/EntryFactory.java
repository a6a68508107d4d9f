// Stands for the ads SDK's entry factory.
package app.media;

public final class EntryFactory extends StubProvider { public EntryFactory(Object... a) { super(a); } }
