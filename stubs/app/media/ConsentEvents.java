// Stands for the ads SDK's type ConsentEvents (only named here).
package app.media;

public interface ConsentEvents {}
