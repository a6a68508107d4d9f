// Stands for the ads SDK's type SignalSet (only named here).
package app.media;

public interface SignalSet {}
