// Stands for the ads SDK's type StatusSet (only named here).
package app.media;

public interface StatusSet {}
