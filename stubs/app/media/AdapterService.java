// Stands for the ads SDK's adapter service.
package app.media;

public interface AdapterService {}
