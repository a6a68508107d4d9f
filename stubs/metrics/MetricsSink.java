// Stands for the ads SDK's state object of one kind (KindState) under another name.
package metrics;

import com.google.android.gms.internal.ads.KindState;

public final class MetricsSink extends KindState { public MetricsSink(int kind) { super(kind); } }
