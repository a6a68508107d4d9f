package app.media;

import android.view.View;

// Stands for the ads SDK's view holder.
public interface ViewProvider {
    View asView();

    void setBackgroundColor(int color);
}
