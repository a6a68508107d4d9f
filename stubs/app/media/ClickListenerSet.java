// Stands for the ads SDK's click listeners.
package app.media;

public class ClickListenerSet extends AdListenerSet {}
