package app.media;

// Stands for the ads SDK's loadable.
public interface Loadable {}
