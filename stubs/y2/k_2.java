// Stand-in for the ads SDK's full-screen content callback (FullScreenContentCallback):
// b() dismissed, c(error) failed to show, d() showed.
package y2;

public abstract class k_2 {
    public k_2(int kind) {
    }

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void d() {
    }
}
