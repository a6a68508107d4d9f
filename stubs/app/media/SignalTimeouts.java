// Stands for the ads SDK's signal timeout flags.
package app.media;

public final class SignalTimeouts {
    public static final FlagKey TIMEOUT_MS = new FlagKey(1000L);
}
