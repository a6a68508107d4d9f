package app.media;

// Stands for the ads SDK's text source.
public class TextSource {
    public final String text;

    public TextSource(String text) { this.text = text; }
}
