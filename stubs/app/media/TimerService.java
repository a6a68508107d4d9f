// Stands for the ads SDK's type TimerService (only named here).
package app.media;

public interface TimerService {}
