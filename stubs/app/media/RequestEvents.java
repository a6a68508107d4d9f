// Stands for the ads SDK's type RequestEvents (only named here).
package app.media;

public interface RequestEvents {}
