// Stands for the ads SDK's view holder.
package app.media;

import android.view.View;

public interface ViewProvider {
    View asView();

    void setBackgroundColor(int color);
}
