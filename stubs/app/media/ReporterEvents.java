// Stands for the ads SDK's type ReporterEvents (only named here).
package app.media;

public interface ReporterEvents {}
