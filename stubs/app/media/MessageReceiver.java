// Stands for the ads SDK's MessageReceiver.
package app.media;

public interface MessageReceiver {}
