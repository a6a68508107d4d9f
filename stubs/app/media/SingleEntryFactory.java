// Stands for the ads SDK's single entry factory.
package app.media;

public final class SingleEntryFactory extends StubProvider { public static final SingleEntryFactory INSTANCE = new SingleEntryFactory(); }
