// Stands for the ads SDK's type SourceInfo (only named here).
package app.media;

public interface SourceInfo {}
