// Stands for the ads SDK's source spec.
package app.media;

public interface SourceSpec {}
