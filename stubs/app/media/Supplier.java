// Stands for the ads SDK's supplier: a Provider whose method some implementers name create().
package app.media;

public interface Supplier extends Provider {
    @Override
    default Object get() { return create(); }

    default Object create() { return get(); }
}
