// Stands for the ads SDK's id generators.
package app.media;

public final class IdGenerators extends StubProvider { public static final IdGenerators INSTANCE = new IdGenerators(); }
