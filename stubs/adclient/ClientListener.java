// Stands for the ads SDK's client listener.
package adclient;

public interface ClientListener {}
