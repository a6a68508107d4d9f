// Stands for the ads SDK's context provider: a provider built from its module, answering with a Context.
package app.media;

import android.content.Context;

public class ContextProvider extends StubProvider {
    public ContextProvider(Object... args) { super(args); }

    public Context getContext() { return (Context) get(); }
}
