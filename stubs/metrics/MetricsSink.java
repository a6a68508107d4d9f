// Stands for the ads SDK's state object of one kind (q_2) under another name.
package metrics;

import com.google.android.gms.internal.ads.q_2;

public final class MetricsSink extends q_2 { public MetricsSink(int kind) { super(kind); } }
