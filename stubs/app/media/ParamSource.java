package app.media;

// Stands for the ads SDK's request parameter source.
public interface ParamSource {
    Object load();
}
