// Stands for the ads SDK's render listener.
package ads;

public interface RenderListener {}
