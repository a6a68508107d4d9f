// Stands for the ads SDK's span between two load stages.
package app.media;

import com.google.android.gms.internal.ads.LoadStage;

public class StageSpan {
    public final LoadStage from;
    public final LoadStage to;

    public StageSpan(LoadStage from, LoadStage to) {
        this.from = from;
        this.to = to;
    }
}
