// Stands for the ads SDK's listener binding.
package app.media;

public class ListenerBinding extends StubProvider {
    public Object listener;

    public ListenerBinding(Object... args) { super(args); }
}
