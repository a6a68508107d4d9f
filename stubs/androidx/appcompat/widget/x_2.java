// Stands for the ads SDK's widget helper.
package androidx.appcompat.widget;

public class x_2 {
    public static x_2 b() { return new x_2(); }
}
