// Stands for the ads SDK's immutable-set builder under another name.
package app.media;

public final class ReadOnlySetBuilder extends FrozenSetBuilder {
    public ReadOnlySetBuilder(int expectedSize) { super(expectedSize); }
}
