package app.media;

// Stands for the ads SDK's request.
public interface Request {}
