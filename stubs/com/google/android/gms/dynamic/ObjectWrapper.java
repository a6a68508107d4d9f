// Stand-in for the ads SDK's object wrapper (ObjectWrapper): wraps an object as an IObjectWrapper;
// unwrap gives it back.
package com.google.android.gms.dynamic;

public final class ObjectWrapper implements IObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).wrapped;
    }
}
