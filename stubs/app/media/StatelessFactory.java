// Stands for the ads SDK's type StatelessFactory (only named here).
package app.media;

public interface StatelessFactory {}
