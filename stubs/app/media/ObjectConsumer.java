package app.media;

// Stands for the ads SDK's consumer: one action applied to a value (a listener, headers, ...).
public interface ObjectConsumer {
    void apply(Object value);
}
