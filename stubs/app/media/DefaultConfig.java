// Stands for the ads SDK's default configuration.
package app.media;

public class DefaultConfig {}
