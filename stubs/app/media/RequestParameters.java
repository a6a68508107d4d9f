// Stands for the ads SDK's type RequestParameters (only named here).
package app.media;

public interface RequestParameters {}
