// Stands for the ads SDK's registration.
package app.media;

public interface Registration {}
