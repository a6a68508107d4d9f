// Stands for the ads SDK's render module.
package module;

public interface RenderModule {}
