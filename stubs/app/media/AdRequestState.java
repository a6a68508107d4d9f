package app.media;

// Stands for the ads SDK's request state.
public class AdRequestState {}
