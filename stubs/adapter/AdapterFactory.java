// Stands for the ads SDK's adapter factory, which reports its version.
package adapter;

public interface AdapterFactory {
    int version();
}
