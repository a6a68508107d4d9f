// Stands for the ads SDK's type Backoff (only named here).
package app.media;

public interface Backoff {}
