// Stands for the ads SDK's view-attach handler.
package app.media;

import android.view.View;

public interface AttachHandler {
    void handleAttach(View view, ViewTarget target, int kind);
}
