// Stands for the ads SDK's app-open component builder.
package app.media;

public class AppOpenComponentBuilder {
    public SessionSource build() { return new SessionSource(); }
}
