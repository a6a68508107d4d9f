package app.media;

// Stands for the ads SDK's event group.
public class EventGroup {}
