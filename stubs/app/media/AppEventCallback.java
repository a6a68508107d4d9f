// Stands for the ads SDK's remote app-event callback.
package app.media;

import android.os.RemoteException;

public interface AppEventCallback {
    void onAppEvent() throws RemoteException;
}
