package app.media;

// Stands for the ads SDK's tagged string signal.
public class TaggedString {
    public final String value;
    public final int tag;

    public TaggedString(String value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
