// Stands for the ads SDK's web-view failure.
package app.media;

public class WebViewException extends Exception {}
