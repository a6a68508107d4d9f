package app.media;

import android.os.RemoteException;

// Stands for the ads SDK's remote app-event callback.
public interface AppEventCallback {
    void onAppEvent() throws RemoteException;
}
