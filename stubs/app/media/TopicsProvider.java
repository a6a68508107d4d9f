// Stands for the ads SDK's type TopicsProvider (only named here).
package app.media;

public interface TopicsProvider {}
