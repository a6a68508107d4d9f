package adclient;

// Stands for the ads SDK's client ad configuration.
public interface AdConfig {}
