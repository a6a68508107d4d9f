// Stands for the ads SDK's type Rules (only named here).
package app.media;

public interface Rules {}
