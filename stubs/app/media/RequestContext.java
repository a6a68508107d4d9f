package app.media;

// Stands for the ads SDK's RequestContext.
public interface RequestContext {}
