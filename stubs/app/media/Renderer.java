// Stands for the ads SDK's renderer, as ParserUtil configures it.
package app.media;

public interface Renderer {
    void initialize();

    void setMode(int mode);

    void setTag(String tag);
}
