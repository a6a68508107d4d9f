// Stands for the ads SDK's client ad configuration.
package adclient;

public interface AdConfig {}
