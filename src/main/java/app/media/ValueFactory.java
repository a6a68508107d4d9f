/*
 * Acts as a provider whose get result depends on an index fixed at construction. Indexes 0 to 7
 * each map to one value, and any other index, including a negative one, yields the default
 * scheduler.
 */
package app.media;

import com.google.android.gms.internal.ads.AdFormat;
import com.google.android.gms.internal.ads.LoadStage;
import java.util.Objects;

public final class ValueFactory implements Provider {
    public final int index;

    public ValueFactory(int i) {
        this.index = i;
    }

    // Returns the value selected by the index given at construction.
    @Override
    public final Object get() {
        // Shared by cases 4 and 5 as the end stage of the created objects.
        LoadStage renderer = LoadStage.RENDERER;
        switch (this.index) {
            case 0:
                return new tasks.IndexedOperation(6);
            case 1:
                return new tasks.IndexedOperation(7);
            case 2:
                // Unlike the other cases, this returns a shared constant rather than a new object
                // on each call.
                return AdFormat.BANNER;
            case 3:
                return new DefaultConfig();
            case 4:
                return new StageTimer("t_load_as", LoadStage.PRELOADED_LOADER, renderer);
            case 5:
                return new StageSpan(LoadStage.SIGNALS, renderer);
            case 6:
                return new DefaultSettings();
            case 7:
                return new TextPair();
            default:
                // requireNonNull throws a NullPointerException with this message if the static
                // scheduler field is still null.
                Scheduler scheduler = ThreadPools.defaultScheduler;
                Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
                return scheduler;
        }
    }
}
