package app.media;

// Stands for the ads SDK's value transform (Guava Function).
public interface Transform extends com.google.common.base.Function<Object, Object> {}
