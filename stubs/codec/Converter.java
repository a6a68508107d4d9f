package codec;

// Stands for the ads SDK's JSON converter.
public interface Converter {}
