// Stands for the ads SDK's type RootService (only named here).
package app.media;

public interface RootService {}
