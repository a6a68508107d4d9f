// Stands for the ads SDK's type StatusEvents (only named here).
package app.media;

public interface StatusEvents {}
