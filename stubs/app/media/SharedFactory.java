// Stands for the ads SDK's shared factory.
package app.media;

public interface SharedFactory {}
