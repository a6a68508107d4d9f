// Stands for the ads SDK's flag registry (flags these files read, with plain defaults).
package app.media;

public final class FlagKeys {
    public static final FlagKey SIGNAL_TIMEOUT_MS = new FlagKey(1000L);
    public static final FlagKey RESTRICT_TIMEOUT_TASK = new FlagKey(false);
    public static final FlagKey DEBUG_TASK_ENABLED = new FlagKey(false);
    public static final FlagKey APP_OPEN_CALLBACK_FLAG = new FlagKey(false);
}
