// Stands for the ads SDK's JSON converter.
package codec;

public interface Converter {}
