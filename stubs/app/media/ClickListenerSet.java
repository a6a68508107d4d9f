package app.media;

// Stands for the ads SDK's click listeners.
public class ClickListenerSet extends AdListenerSet {}
