// Stands for the ads SDK's type CoreSet (only named here).
package app.media;

public interface CoreSet {}
