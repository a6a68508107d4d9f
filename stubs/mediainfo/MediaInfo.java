package mediainfo;

// Stands for the ads SDK's media info.
public class MediaInfo {
    public String value;
}
