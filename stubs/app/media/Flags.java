// Stands for the ads SDK's flag registry (flags these files read, with plain defaults).
package app.media;

public final class Flags {
    public static final FlagKey EVENT_LOGGING = new FlagKey(false);
}
