// Stands for the ads SDK's key specification.
package adclient;

public interface KeySpecification {}
