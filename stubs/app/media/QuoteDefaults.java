// Stands for the ads SDK's type QuoteDefaults (only named here).
package app.media;

public interface QuoteDefaults {}
