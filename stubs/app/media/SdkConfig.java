// Stands for the ads SDK's type SdkConfig (only named here).
package app.media;

public interface SdkConfig {}
