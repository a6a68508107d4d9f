package app.media;

// Stands for the ads SDK's adapter service.
public interface AdapterService {}
