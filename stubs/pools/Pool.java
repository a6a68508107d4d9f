// Stands for the ads SDK's pool.
package pools;

public class Pool {
    public Pool(int kind) {}
}
