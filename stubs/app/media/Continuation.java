// Stands for the ads SDK's future callback (Guava FutureCallback).
package app.media;

public interface Continuation extends com.google.common.util.concurrent.FutureCallback<Object> {}
