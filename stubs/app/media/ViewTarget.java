// Stands for the ads SDK's view target.
package app.media;

public interface ViewTarget {}
