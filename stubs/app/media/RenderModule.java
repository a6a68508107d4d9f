// Stands for the ads SDK's render module.
package app.media;

public interface RenderModule {}
