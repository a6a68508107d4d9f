// Stands for the ads SDK's type SessionRequest (only named here).
package app.media;

public interface SessionRequest {}
