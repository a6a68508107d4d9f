// Stands for the ads SDK's signals stage factory.
package app.media;

public final class SignalsStageFactory extends StubProvider { public static final SignalsStageFactory INSTANCE = new SignalsStageFactory(); }
