/*
 * Abstract adapter service base whose binder stub is constructed with null.
 */
package app.media;

public abstract class BaseAdapter extends BinderStub implements AdapterService {
    public static final int FLAGS_NONE = 0;

    protected BaseAdapter() {
        super(null);
    }
}
