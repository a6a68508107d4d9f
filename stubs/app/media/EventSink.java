// Stands for the ads SDK's type EventSink (only named here).
package app.media;

public interface EventSink {}
