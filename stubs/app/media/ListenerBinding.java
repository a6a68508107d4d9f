// Stands for the ads SDK's listener binding.
package app.media;

public class ListenerBinding {
    public Object listener;
}
