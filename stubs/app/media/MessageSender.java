package app.media;

// Stands for the ads SDK's MessageSender.
public interface MessageSender {}
