// Stands for the ads SDK's component module.
package app.media;

public interface ComponentModule {}
