// Stands for the ads SDK's type ScopeUtils (only named here).
package app.media;

public interface ScopeUtils {}
