// Stands for the ads SDK's tagged string signal.
package app.media;

public class TaggedString {
    public final String value;
    public final int tag;

    public TaggedString(String value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
