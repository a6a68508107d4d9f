package pools;

// Stands for the ads SDK's pool.
public class Pool {
    public Pool(int kind) {}
}
