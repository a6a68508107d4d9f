// Stands for the ads SDK's type ConsentState (only named here).
package app.media;

public interface ConsentState {}
