// Stands for the ads SDK's type AdSession (only named here).
package app.media;

public interface AdSession {}
