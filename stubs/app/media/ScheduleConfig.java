// Stands for the ads SDK's type ScheduleConfig (only named here).
package app.media;

public interface ScheduleConfig {}
