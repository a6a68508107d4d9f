package app.media;

// Stands for the ads SDK's SignalsClient.
public interface SignalsClient {}
