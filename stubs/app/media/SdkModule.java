// Stands for the ads SDK's sdk module.
package app.media;

public class SdkModule {
    public Object info;
}
