// Stands for the player's listener-set event: one method written as applyTo, applyScale or emit.
package app.media;

public interface MediaResetable {
    default void applyTo(Object listener) { applyScale(listener); }

    default void applyScale(Object listener) { emit(listener); }

    default void emit(Object listener) { applyTo(listener); }
}
