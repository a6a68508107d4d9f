// Stands for the ads SDK's provider interface (its ResultHandle too): get() yields the provided value.
package app.media;

public interface Provider {
    Object get();
}
