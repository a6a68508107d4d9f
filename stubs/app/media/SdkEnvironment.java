// Stands for the ads SDK's environment description.
package app.media;

public class SdkEnvironment {
    public static SdkEnvironment current() { return new SdkEnvironment(); }
}
