// Stands for the ads SDK's type Environment (only named here).
package app.media;

public interface Environment {}
