// Stands for the ads SDK's text source.
package app.media;

public class TextSource {
    public final String text;

    public TextSource(String text) { this.text = text; }
}
