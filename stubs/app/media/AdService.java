// Stands for the ads SDK's ad service.
package app.media;

public interface AdService {}
