// Stands for the ads SDK's direct executor (Guava's).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class y0_2 {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();
}
