// Stands for the AES-CTR-HMAC AEAD parameters.
package app.media;

public class AesHmacParameters {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final Variant variant;
    public final HashType hashType;

    /**
     * Sizes go unchecked here, while the library's parameters builder rejects invalid key or tag
     * sizes.
     */
    public AesHmacParameters(Integer aesKeySizeBytes, Integer hmacKeySizeBytes, Integer ivSizeBytes, Integer tagSizeBytes, Variant variant, HashType hashType) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
