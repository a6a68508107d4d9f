// Stands for the ads SDK's listener helper: applies an action to the listener held in a reference, if any.
package com.google.android.gms.internal.ads;

import app.media.ObjectConsumer;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerHelper {
    public static void applyIfSet(AtomicReference<?> reference, ObjectConsumer action) {
        Object listener = reference.get();
        if (listener != null) {
            action.apply(listener);
        }
    }
}
