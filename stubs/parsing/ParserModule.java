// Stands for the ads SDK's parser module.
package parsing;

import app.media.StubProvider;

public final class ParserModule extends StubProvider { public ParserModule(Object... a) { super(a); } }
