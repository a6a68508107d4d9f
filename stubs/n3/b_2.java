// Stand-in for the ads SDK's click and impression signals: k makes the signals for a view in context
// j, Q4 says whether a URL takes them, Y4 adds a query parameter to a URL.
package n3;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.media.sb;

public abstract class b_2 {
    public Signals k;
    public Context j;

    public abstract boolean Q4(Uri uri);

    public static Uri Y4(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public abstract static class Signals {
        public ViewSignals b;

        public abstract Uri a(Uri uri, Context context, View view, Object extra) throws sb;
    }

    public interface ViewSignals {
        String d(Context context, View view, Object extra);
    }
}
