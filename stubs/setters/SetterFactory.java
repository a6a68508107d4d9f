// Stands for the ads SDK's SetterFactory: a provider built from the given providers.
package setters;

import app.media.StubProvider;

public final class SetterFactory extends StubProvider { public SetterFactory(Object... args) { super(args); } }
