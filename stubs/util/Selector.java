// Stands for the ads SDK's selector.
package util;

public class Selector {
    public final int kind;

    public Selector(int kind) { this.kind = kind; }
}
