package app.media;

// Stands for the ads SDK's value mapper (Guava Function).
public interface ValueMapper extends com.google.common.base.Function<Object, Object> {}
