// Stands for the ads SDK's request parameter source.
package app.media;

public interface ParamSource {
    Object load();
}
