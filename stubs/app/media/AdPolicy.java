// Stands for the ads SDK's AdPolicy.
package app.media;

public interface AdPolicy {}
