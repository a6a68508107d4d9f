// Stands for the ads SDK's media info.
package mediainfo;

public class MediaInfo {
    public String value;
}
