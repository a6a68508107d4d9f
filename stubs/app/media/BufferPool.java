// Stands for the ads SDK's buffer pool.
package app.media;

public final class BufferPool {
    public final int capacity;
    public final Object owner;

    public BufferPool(int capacity, Object owner) {
        this.capacity = capacity;
        this.owner = owner;
    }
}
