// Stands for the ads SDK's session token.
package app.media;

public interface SessionToken {}
