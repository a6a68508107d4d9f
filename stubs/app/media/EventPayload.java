package app.media;

// Stands for the ads SDK's app-event payload.
public class EventPayload {}
