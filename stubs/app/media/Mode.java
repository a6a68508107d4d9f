// Stands for the ads SDK's mode.
package app.media;

public class Mode {
    public final int kind;

    public Mode(int kind) { this.kind = kind; }
}
