// Stands for the ads SDK's parser factory.
package app.media;

public interface ParserFactory {}
