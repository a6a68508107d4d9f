// Stands for the ads SDK's instance holder: a provider that holds one instance (InstanceProvider is one).
package app.media;

public interface InstanceHolder extends Provider {}
