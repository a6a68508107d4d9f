// Stands for the ads SDK's static provider.
package app.media;

public interface StaticProvider {}
