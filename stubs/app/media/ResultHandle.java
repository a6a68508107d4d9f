// Stands for the ads SDK's ResultHandle: its Provider under another name (the stand-in providers are both).
package app.media;

public interface ResultHandle extends Provider {}
