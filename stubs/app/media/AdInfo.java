package app.media;

// Stands for the ads SDK's ad info.
public class AdInfo {
    public Object responseInfo;
}
