// Stands for the ads SDK's load context.
package app.media;

public interface LoadContext {}
