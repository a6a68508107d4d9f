// Stands for the ads SDK's lazy value.
package ads;

public interface LazyValue {}
