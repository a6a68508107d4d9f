// Stands for the ads SDK's type PresentationEvents (only named here).
package app.media;

public interface PresentationEvents {}
