// Stands for the ads SDK's media type reader (what it reads is the SDK's).
package app.media;

public class MediaTypeReader {
    public int type;

    public MediaTypeReader(Object source) {}

    public MediaTypeReader read() { return this; }
}
