// Stands for the ads SDK's type ReportingHandle (only named here).
package app.media;

public interface ReportingHandle {}
