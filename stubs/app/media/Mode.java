package app.media;

// Stands for the ads SDK's mode.
public class Mode {
    public final int kind;

    public Mode(int kind) { this.kind = kind; }
}
