// Stands for the ads SDK's time provider.
package ads;

public interface TimeProvider {}
