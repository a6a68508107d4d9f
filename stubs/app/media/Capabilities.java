// Stands for the ads SDK's type Capabilities (only named here).
package app.media;

public interface Capabilities {}
