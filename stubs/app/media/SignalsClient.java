// Stands for the ads SDK's SignalsClient.
package app.media;

public interface SignalsClient {}
