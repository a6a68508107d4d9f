// Stands for the ads SDK's lookup factory.
package app.media;

public interface LookupFactory {}
