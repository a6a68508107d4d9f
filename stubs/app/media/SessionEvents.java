// Stands for the ads SDK's type SessionEvents (only named here).
package app.media;

public interface SessionEvents {}
