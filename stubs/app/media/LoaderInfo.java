// Stands for the ads SDK's type LoaderInfo (only named here).
package app.media;

public interface LoaderInfo {}
