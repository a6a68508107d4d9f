// Stands for the ads SDK's timer between two load stages.
package app.media;

import com.google.android.gms.internal.ads.LoadStage;

public class StageTimer {
    public final String name;
    public final LoadStage from;
    public final LoadStage to;

    public StageTimer(String name, LoadStage from, LoadStage to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }
}
