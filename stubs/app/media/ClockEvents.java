// Stands for the ads SDK's type ClockEvents (only named here).
package app.media;

public interface ClockEvents {}
