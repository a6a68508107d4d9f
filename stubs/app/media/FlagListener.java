// Stands for the ads SDK's flag listener: told when a flag is read before any flag source is set.
package app.media;

public interface FlagListener {
    default void onReaderMissing() {
    }
}
