// Stands for the ads SDK's provider interface: get() yields the provided value.
package app.media;

public interface Provider {
    Object get();
}
