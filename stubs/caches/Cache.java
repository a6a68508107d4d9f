package caches;

// Stands for the ads SDK's cache.
public class Cache {
    public Cache(int kind) {}
}
