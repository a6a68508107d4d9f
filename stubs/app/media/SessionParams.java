// Stands for the ads SDK's session params.
package app.media;

public interface SessionParams {}
