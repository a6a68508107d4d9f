// Stands for the ads SDK's signal keys task (what it collects is the SDK's).
package app.media;

import java.util.concurrent.Callable;

public enum SignalKeys implements Callable<Object> {
    INSTANCE;

    @Override
    public Object call() { return null; }
}
