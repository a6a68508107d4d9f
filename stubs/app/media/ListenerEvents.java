// Stands for the ads SDK's type ListenerEvents (only named here).
package app.media;

public interface ListenerEvents {}
