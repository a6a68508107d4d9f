package core;

// Stands for the ads SDK's request configuration.
public interface RequestConfig {}
