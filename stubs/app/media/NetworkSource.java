// Stands for the ads SDK's network source.
package app.media;

public interface NetworkSource {}
