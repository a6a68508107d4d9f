package app.media;

// Stands for the ads SDK's async callable (Guava AsyncCallable).
public interface AsyncCallable extends com.google.common.util.concurrent.AsyncCallable<Object> {}
