// Stands for the ads SDK's render settings.
package ads;

public interface RenderSettings {}
