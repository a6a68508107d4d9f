// Stands for the ads SDK's shared provider.
package app.media;

public interface SharedProvider extends Provider {}
