// Stands for the ads SDK's secondary set entry.
package app.media;

public final class SecondarySetEntry extends StubProvider { public static final SecondarySetEntry INSTANCE = new SecondarySetEntry(); }
