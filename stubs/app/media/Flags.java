// Stands for the ads SDK's flag registry (flags these files read, with plain defaults; the renderer
// flag groups are off by default).
package app.media;

public final class Flags {
    public static final FlagKey EVENT_LOGGING = new FlagKey(false);
    public static final Flag groupOne = Flag.ofBoolean("renderer_group_one", false);
    public static final Flag groupTwo = Flag.ofBoolean("renderer_group_two", false);
    public static final Flag groupThree = Flag.ofBoolean("renderer_group_three", false);
    public static final Flag groupFour = Flag.ofBoolean("renderer_group_four", false);

    private Flags() {
    }
}
