// Stand-in for the ads SDK's object wrapper: wraps an object as an a_2; s2 unwraps it.
package e4;

public final class b_2 implements a_2 {
    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object s2(a_2 wrapper) {
        return ((b_2) wrapper).wrapped;
    }
}
