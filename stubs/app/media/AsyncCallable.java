// Stands for the ads SDK's async callable (Guava AsyncCallable).
package app.media;

public interface AsyncCallable extends com.google.common.util.concurrent.AsyncCallable<Object> {}
