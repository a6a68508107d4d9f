package app.media;

import android.os.RemoteException;

// Stands for the ads SDK's remote full-screen content callback.
public interface ContentCallback {
    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdShown() throws RemoteException;

    void onVideoEnd() throws RemoteException;
}
