// Stands for the ads SDK's AdPlayer.
package app.media;

public interface AdPlayer {}
