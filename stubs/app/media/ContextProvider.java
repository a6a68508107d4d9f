package app.media;

import android.content.Context;

// Stands for the ads SDK's context provider.
public interface ContextProvider {
    Context getContext();
}
