package app.media;

// Stands for the ads SDK's enum-value verifier.
public interface ValueVerifier {
    boolean isValid(int value);
}
