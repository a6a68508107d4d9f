// Stands for the ads SDK's primary set entry.
package app.media;

public final class PrimarySetEntry extends StubProvider { public static final PrimarySetEntry INSTANCE = new PrimarySetEntry(); }
