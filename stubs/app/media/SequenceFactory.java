// Stands for the ads SDK's sequence factory.
package app.media;

public final class SequenceFactory extends StubProvider { public static final SequenceFactory INSTANCE = new SequenceFactory(); }
