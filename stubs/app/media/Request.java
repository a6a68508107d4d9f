// Stands for the ads SDK's request.
package app.media;

public interface Request {}
