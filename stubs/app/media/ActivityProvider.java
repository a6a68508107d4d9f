// Stands for the ads SDK's activity and context holder.
package app.media;

import android.app.Activity;
import android.content.Context;

public interface ActivityProvider {
    Activity getActivity();

    Context getContext();
}
