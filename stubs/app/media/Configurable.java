// Stands for the ads SDK's configurable.
package app.media;

public interface Configurable {}
