package app.media;

// Stands for the ads SDK's source spec.
public interface SourceSpec {}
