// Stands for the ads SDK's MessageHandler.
package app.media;

public interface MessageHandler {}
