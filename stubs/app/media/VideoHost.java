// Stands for the ads SDK's VideoHost.
package app.media;

public interface VideoHost {}
