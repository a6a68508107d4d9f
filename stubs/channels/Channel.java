// Stands for the ads SDK's ad size; FLUID has no fixed size.
package channels;

public final class Channel {
    public static final Channel FLUID = new Channel(-3, -4);
    public final int width;
    public final int height;

    public Channel(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
