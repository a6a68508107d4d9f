/*
 * Holds a single name string, fixed at construction.
 */
package app.media;

public final class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
