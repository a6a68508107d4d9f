// Stands for the ads SDK's RequestOptions.
package app.media;

public interface RequestOptions {}
