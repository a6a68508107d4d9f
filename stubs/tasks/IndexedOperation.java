// Stands for the ads SDK's indexed operation.
package tasks;

public class IndexedOperation {
    public final int index;

    public IndexedOperation(int index) { this.index = index; }
}
