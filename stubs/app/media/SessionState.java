// Stands for the ads SDK's type SessionState (only named here).
package app.media;

public interface SessionState {}
