// Stands for the media library's data source type.
package app.media;

public interface DataSource {}
