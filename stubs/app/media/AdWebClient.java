// Stands for the ads SDK's AdWebClient.
package app.media;

public interface AdWebClient {}
