// Stands for the ads SDK's type AdLoader (only named here).
package app.media;

public interface AdLoader {}
