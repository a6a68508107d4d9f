// Stands for the ads SDK's type RunContext (only named here).
package app.media;

public interface RunContext {}
