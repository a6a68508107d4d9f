// Stands for the ads SDK's flag definitions: the renderer flag groups, off by default.
package app.media;

public final class Flags {
    public static final Flag groupOne = Flag.ofBoolean("renderer_group_one", false);
    public static final Flag groupTwo = Flag.ofBoolean("renderer_group_two", false);
    public static final Flag groupThree = Flag.ofBoolean("renderer_group_three", false);
    public static final Flag groupFour = Flag.ofBoolean("renderer_group_four", false);

    private Flags() {
    }
}
