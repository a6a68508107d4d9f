// Stands for the ads SDK's AdDimensions.
package app.media;

public interface AdDimensions {}
