// Stands for the ads SDK's view config.
package ads;

public interface ViewConfig {}
