// Stands for the ads SDK's AdEventListener.
package app.media;

public interface AdEventListener {}
