// Stands for the ads SDK's timer between two load stages.
package app.media;

import com.google.android.gms.internal.ads.s_2;

public class StageTimer {
    public final String name;
    public final s_2 from;
    public final s_2 to;

    public StageTimer(String name, s_2 from, s_2 to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }
}
