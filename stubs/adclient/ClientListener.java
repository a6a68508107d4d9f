package adclient;

// Stands for the ads SDK's client listener.
public interface ClientListener {}
