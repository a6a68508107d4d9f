// Stands for the ads SDK's enum-value verifier.
package app.media;

public interface ValueVerifier {
    boolean isValid(int value);
}
