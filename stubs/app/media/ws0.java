// Stand-in for the ads SDK's ad-response pipeline: its request listener (a), stage factory (c),
// executor (i), proxied response (j) and the parts its stages take.
package app.media;

import java.util.concurrent.Executor;

public class ws0 {
    public RequestListener a;
    public Object b;
    public Stages c;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Executor i;
    public d6.a_2 j;

    public interface RequestListener {
        void R0(w90 request);
    }

    public interface Stages {
        ia1 b(com.google.android.gms.internal.ads.LoadStage stage, d6.a_2 input);
    }
}
