// Stands for the ads SDK's event group.
package app.media;

public class EventGroup {}
