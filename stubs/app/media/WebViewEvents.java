// Stands for the ads SDK's type WebViewEvents (only named here).
package app.media;

public interface WebViewEvents {}
