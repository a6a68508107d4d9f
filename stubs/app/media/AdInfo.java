// Stands for the ads SDK's ad info.
package app.media;

public class AdInfo {
    public Object responseInfo;
}
