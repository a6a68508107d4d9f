/*
 * Returns one object per get() call, chosen by the integer type fixed at construction.
 */
package app.media;

/**
 * Returns one of several fixed objects, selected by {@link #type}.
 */
public final class ServiceFactory
        implements ListenerMarker {

    public final int type;

    public ServiceFactory(ServiceModule module, int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // Type codes 0 to 2 each have their own case; every other value, negatives included, falls
        // through to a new Mode(5).
        switch (type) {
            case 0:
                return WidgetHelper.create();
            case 1:
                return new util.Selector(7);
            case 2:
                return new com.google.android.gms.internal.ads.KindState(6);
            default:
                return new Mode(5);
        }
    }
}
