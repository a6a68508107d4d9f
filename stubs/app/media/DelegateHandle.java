// Stands for the ads SDK's delegate provider: answers through the provider set into it later.
package app.media;

public class DelegateHandle implements ResultHandle {
    private Provider delegate;

    public static void setDelegate(Provider handle, Provider delegate) { ((DelegateHandle) handle).delegate = delegate; }

    @Override
    public Object get() { return delegate.get(); }
}
