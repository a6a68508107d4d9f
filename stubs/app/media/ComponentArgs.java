// Stands for the ads SDK's component args.
package app.media;

public interface ComponentArgs {}
