// Stands for the ads SDK's default settings.
package app.media;

public class DefaultSettings {}
