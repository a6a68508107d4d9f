// Stands for the ads SDK's SignalScheduler: a shared provider instance.
package app.media;

public final class SignalScheduler extends StubProvider { public static final SignalScheduler INSTANCE = new SignalScheduler(); }
