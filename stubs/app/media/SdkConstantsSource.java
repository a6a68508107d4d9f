// Stands for the ads SDK's SDK-constants source.
package app.media;

public interface SdkConstantsSource {}
