// Stands for the ads SDK's store source.
package app.media;

public interface StoreSource {}
