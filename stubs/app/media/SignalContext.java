// Stands for the ads SDK's signal context.
package app.media;

public interface SignalContext {}
