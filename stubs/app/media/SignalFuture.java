// Stands for the ads SDK's signal task of a TimeoutSignalProvider (what it collects is the SDK's).
package app.media;

import java.util.concurrent.Callable;

public class SignalFuture implements Callable<Object> {
    public SignalFuture(Object provider) {}

    @Override
    public Object call() { return null; }
}
