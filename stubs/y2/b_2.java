// Stand-in for the ads SDK's banner listener (AdListener); b(error) is the failed load.
package y2;

public abstract class b_2 {
    public void G() {
    }

    public void a() {
    }

    public void b(l_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
