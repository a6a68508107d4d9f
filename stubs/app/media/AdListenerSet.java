// Stands for the ads SDK's listener sets: forEachListener applies one action to every listener added.
package app.media;

import java.util.concurrent.CopyOnWriteArrayList;

public class AdListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void forEachListener(ObjectConsumer action) {
        for (Object listener : listeners) {
            action.apply(listener);
        }
    }
}
