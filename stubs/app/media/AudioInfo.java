// Stands for the ads SDK's type AudioInfo (only named here).
package app.media;

public interface AudioInfo {}
