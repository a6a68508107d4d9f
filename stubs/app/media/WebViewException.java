package app.media;

// Stands for the ads SDK's web-view failure.
public class WebViewException extends Exception {}
