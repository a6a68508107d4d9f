package app.media;

// Stands for the ads SDK's MessageReceiver.
public interface MessageReceiver {}
