// Stands for the ads SDK's type WebViewHost (only named here).
package app.media;

public interface WebViewHost {}
