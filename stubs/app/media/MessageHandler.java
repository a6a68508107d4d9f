package app.media;

// Stands for the ads SDK's MessageHandler.
public interface MessageHandler {}
