// Stands for the ads SDK's request store.
package app.media;

public interface RequestStore {}
