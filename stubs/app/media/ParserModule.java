// Stands for the ads SDK's parser module.
package app.media;

public final class ParserModule extends StubProvider implements ParserFactory { public static final ParserModule INSTANCE = new ParserModule(); }
