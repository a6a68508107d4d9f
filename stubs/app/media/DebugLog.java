// Stands for the ads SDK's per-class debug logger (android.util.Log).
package app.media;

import android.util.Log;

public final class DebugLog {
    public final String tag;

    public DebugLog(String tag) { this.tag = tag; }

    public static DebugLog forClass(Class<?> type) { return new DebugLog(type.getSimpleName()); }

    public void debug(String message) { Log.d(tag, message); }
}
