// Stands for the ads SDK's span between two load stages.
package app.media;

import com.google.android.gms.internal.ads.s_2;

public class StageSpan {
    public final s_2 from;
    public final s_2 to;

    public StageSpan(s_2 from, s_2 to) {
        this.from = from;
        this.to = to;
    }
}
