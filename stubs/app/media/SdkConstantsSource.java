package app.media;

// Stands for the ads SDK's SDK-constants source.
public interface SdkConstantsSource {}
