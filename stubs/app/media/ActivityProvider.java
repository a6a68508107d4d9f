package app.media;

import android.app.Activity;
import android.content.Context;

// Stands for the ads SDK's activity and context holder.
public interface ActivityProvider {
    Activity getActivity();

    Context getContext();
}
