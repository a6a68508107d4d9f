// Stands for the ads SDK's type SignalsService (only named here).
package app.media;

public interface SignalsService {}
