// Stands for the ads SDK's random provider.
package ads;

public interface RandomProvider {}
