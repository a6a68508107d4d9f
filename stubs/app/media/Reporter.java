// Stands for the ads SDK's type Reporter (only named here).
package app.media;

public interface Reporter {}
