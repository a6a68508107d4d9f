// Stands for the ads SDK's remote ad listener.
package app.media;

import android.os.RemoteException;

public interface VideoCallback {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAppEvent() throws RemoteException;
}
