package app.media;

// Stands for the ads SDK's provider interface (its ResultHandle too): get() yields the provided value.
public interface Provider {
    Object get();
}
