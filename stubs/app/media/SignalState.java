// Stands for the ads SDK's signal state.
package app.media;

public class SignalState {}
