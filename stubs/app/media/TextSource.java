// Stands for the ads SDK's text source: a URL or text to load.
package app.media;

public final class TextSource {
    public final String text;

    public TextSource(String text) {
        this.text = text;
    }
}
