// Stands for the ads SDK's type RequestTracker (only named here).
package app.media;

public interface RequestTracker {}
