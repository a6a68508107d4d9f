package core;

// Stands for the ads SDK's session state.
public interface SessionState {}
