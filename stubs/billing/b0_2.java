// Stand-in for the ads SDK's listener run when a response future completes.
package billing;

import app.media.t41;

public class b0_2 implements Runnable {
    public b0_2(d6.a_2 result, t41 callback) {
    }

    @Override
    public void run() {
    }
}
