// Stands for the ads SDK's view-shown listeners.
package app.media;

import android.view.View;

public interface ViewListenerSet {
    void onViewShown(View view);
}
