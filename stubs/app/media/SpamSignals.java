// Stand-in for the ads SDK's click and impression signals: generator makes the signals for a view in
// context, isGoogleUrl says whether a URL takes them, appendParameter adds a query parameter to a URL.
package app.media;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public abstract class SpamSignals {
    public Signals generator;
    public Context context;

    public abstract boolean isGoogleUrl(Uri uri);

    public static Uri appendParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public abstract static class Signals {
        public ViewSignals viewSignals;

        public abstract Uri addSignals(Uri uri, Context context, View view, Object extra) throws SignalException;
    }

    public interface ViewSignals {
        String getSignals(Context context, View view, Object extra);
    }
}
