package app.media;

// Stands for the ads SDK's environment description.
public class SdkEnvironment {
    public static SdkEnvironment current() { return new SdkEnvironment(); }
}
