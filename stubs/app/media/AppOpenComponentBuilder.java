package app.media;

// Stands for the ads SDK's app-open component builder.
public class AppOpenComponentBuilder {
    public SessionSource build() { return new SessionSource(); }
}
