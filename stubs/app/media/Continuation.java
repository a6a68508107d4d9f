package app.media;

// Stands for the ads SDK's future callback (Guava FutureCallback).
public interface Continuation extends com.google.common.util.concurrent.FutureCallback<Object> {}
