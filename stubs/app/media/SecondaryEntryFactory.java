// Stands for the ads SDK's secondary entry factory.
package app.media;

public final class SecondaryEntryFactory extends StubProvider { public static final SecondaryEntryFactory INSTANCE = new SecondaryEntryFactory(); }
