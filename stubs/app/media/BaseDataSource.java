// Stands for the media library's base data source: keeps the transfer listeners and tells them about a transfer.
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseDataSource implements DataSource {
    private final boolean isNetwork;
    private final List<TransferListener> listeners = new ArrayList<>();
    private DataSpec dataSpec;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        // A null listener is accepted and stored here, whereas the media library's BaseDataSource
        // throws a NullPointerException for null before this duplicate check.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    protected final void onTransferInitializing(DataSpec dataSpec) {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    protected final void onTransferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    protected final void onBytesTransferred(int bytes) {
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, bytes);
        }
    }

    protected final void onTransferEnded() {
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, dataSpec, isNetwork);
        }
        dataSpec = null;
    }
}
