// Stands for the ads SDK's type ScopeState (only named here).
package app.media;

public interface ScopeState {}
