/*
 * Accepts only the values 0, 1, 2 and 3; anything else is invalid.
 */
package app.media;

public final class ValueFilter implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
