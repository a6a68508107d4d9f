// Stands for the ads SDK's MessageSender.
package app.media;

public interface MessageSender {}
