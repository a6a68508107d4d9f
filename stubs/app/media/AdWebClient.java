package app.media;

// Stands for the ads SDK's AdWebClient.
public interface AdWebClient {}
