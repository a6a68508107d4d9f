package androidx.appcompat.widget;

// Stands for the ads SDK's widget helper.
public class x_2 {
    public static x_2 b() { return new x_2(); }
}
