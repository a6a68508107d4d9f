// Stands for the ads SDK's type Options (only named here).
package app.media;

public interface Options {}
