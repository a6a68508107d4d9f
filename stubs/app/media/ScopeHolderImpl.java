// Stands for the ads SDK's ScopeHolderImpl: a provider built from its scope; createContext gives the scope's context provider.
package app.media;

public final class ScopeHolderImpl extends StubProvider {
    public ScopeHolderImpl(Object... args) { super(args); }

    public static ContextProvider createContext(AppScope scope) { return new ContextProvider(scope); }
}
