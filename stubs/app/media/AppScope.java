// Stands for the ads SDK's type AppScope (only named here).
package app.media;

public interface AppScope {}
