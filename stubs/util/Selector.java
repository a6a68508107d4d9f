package util;

// Stands for the ads SDK's selector.
public class Selector {
    public final int kind;

    public Selector(int kind) { this.kind = kind; }
}
