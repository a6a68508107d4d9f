// Stands for the ads SDK's format module.
package format;

public interface FormatModule {}
