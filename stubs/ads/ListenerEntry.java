// Stands for the ads SDK's listener entry: a listener paired with the executor it is called on.
package ads;

public final class ListenerEntry {
    public final Object listener;
    public final Object executor;

    public ListenerEntry(Object listener, Object executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
