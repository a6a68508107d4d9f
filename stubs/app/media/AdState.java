// Stands for the ads SDK's AdState.
package app.media;

public interface AdState {}
