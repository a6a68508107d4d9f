// Stands for the ads SDK's buffer pool.
package app.media;

public final class BufferPool extends StubProvider {
    public final int capacity;
    public final Object owner;

    public BufferPool(int capacity, Object owner) {
        super(capacity, owner);
        this.capacity = capacity;
        this.owner = owner;
    }
}
