// Stands for the ads SDK's SignalBundle value (what it holds is the SDK's).
package bundle;

public final class SignalBundle { public SignalBundle(Object... parts) {} }
