package app.media;

import android.view.View;

// Stands for the ads SDK's view-shown listeners.
public interface ViewListenerSet {
    void onViewShown(View view);
}
