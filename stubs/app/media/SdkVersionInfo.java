// Stands for the ads SDK's version info.
package app.media;

public class SdkVersionInfo {}
