// Stands for the ads SDK's value transform (Guava Function).
package app.media;

public interface Transform extends com.google.common.base.Function<Object, Object> {}
