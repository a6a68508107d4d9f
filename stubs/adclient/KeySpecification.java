package adclient;

// Stands for the ads SDK's key specification.
public interface KeySpecification {}
