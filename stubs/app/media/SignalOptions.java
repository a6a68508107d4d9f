// Stands for the ads SDK's type SignalOptions (only named here).
package app.media;

public interface SignalOptions {}
