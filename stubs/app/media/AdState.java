package app.media;

// Stands for the ads SDK's AdState.
public interface AdState {}
