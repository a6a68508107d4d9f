// Stands for the ads SDK's cache.
package caches;

public class Cache {
    public Cache(int kind) {}
}
