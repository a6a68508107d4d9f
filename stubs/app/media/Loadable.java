// Stands for the ads SDK's loadable.
package app.media;

public interface Loadable {}
