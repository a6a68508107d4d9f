// Stands for the ads SDK's type Exporter (only named here).
package app.media;

public interface Exporter {}
