// Stands for the ads SDK's type ClientInfo (only named here).
package app.media;

public interface ClientInfo {}
