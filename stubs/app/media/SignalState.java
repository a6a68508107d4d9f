package app.media;

// Stands for the ads SDK's signal state.
public class SignalState {}
