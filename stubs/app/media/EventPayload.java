// Stands for the ads SDK's app-event payload.
package app.media;

public class EventPayload {}
