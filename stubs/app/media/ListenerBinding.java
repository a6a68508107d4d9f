package app.media;

// Stands for the ads SDK's listener binding.
public class ListenerBinding {
    public Object listener;
}
