// Stands for the ads SDK's signal request task (what it collects is the SDK's).
package app.media;

import java.util.concurrent.Callable;

public enum SignalRequest implements Callable<Object> {
    INSTANCE;

    @Override
    public Object call() { return null; }
}
