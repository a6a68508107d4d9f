// Stands for the ads SDK's format spec.
package ads;

public interface FormatSpec {}
