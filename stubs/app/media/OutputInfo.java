// Stands for the ads SDK's type OutputInfo (only named here).
package app.media;

public interface OutputInfo {}
