package tasks;

// Stands for the ads SDK's indexed operation.
public class IndexedOperation {
    public final int index;

    public IndexedOperation(int index) { this.index = index; }
}
