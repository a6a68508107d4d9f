// Stands for the ads SDK's primary entry factory.
package app.media;

public final class PrimaryEntryFactory extends StubProvider { public static final PrimaryEntryFactory INSTANCE = new PrimaryEntryFactory(); }
