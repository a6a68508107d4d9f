package app.media;

// Stands for the ads SDK's version info.
public class SdkVersionInfo {}
