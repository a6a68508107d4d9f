// Stands for the ads SDK's context provider.
package app.media;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
