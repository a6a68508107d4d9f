package app.media;

import android.view.View;

// Stands for the ads SDK's view-attach handler.
public interface AttachHandler {
    void handleAttach(View view, ViewTarget target, int kind);
}
