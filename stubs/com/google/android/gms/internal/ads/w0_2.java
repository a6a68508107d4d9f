// Stand-in for the ads SDK's future that runs a listener when done (addListener as b).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface w0_2 extends d6.a_2 {
    void b(Runnable listener, Executor executor);
}
