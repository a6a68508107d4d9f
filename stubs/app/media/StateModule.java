// Stands for the ads SDK's StateModule: a shared provider instance.
package app.media;

public final class StateModule extends StubProvider { public static final StateModule INSTANCE = new StateModule(); }
