// Stands for the ads SDK's remote full-screen content callback.
package app.media;

import android.os.RemoteException;

public interface ContentCallback {
    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdShown() throws RemoteException;

    void onVideoEnd() throws RemoteException;
}
