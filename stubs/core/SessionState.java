// Stands for the ads SDK's session state.
package core;

public interface SessionState {}
