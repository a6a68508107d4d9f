// Stands for the ads SDK's value mapper (Guava Function).
package app.media;

public interface ValueMapper extends com.google.common.base.Function<Object, Object> {}
