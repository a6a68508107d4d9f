// Stands for the ads SDK's consumer: one action applied to a value (a listener, headers, ...).
package app.media;

public interface ObjectConsumer {
    void apply(Object value);
}
