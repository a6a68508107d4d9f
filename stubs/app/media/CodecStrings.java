// Stands for the media library's codec string builder (RFC 6381 / ISO 14496-15 style codec parameters).
package app.media;

public final class CodecStrings {
    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    private CodecStrings() {
    }

    /**
     * compatibilityFlags holds general_profile_compatibility_flag[j] in bit j. Trailing zero
     * constraint bytes are left out.
     */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags,
                                              int[] constraintBytes, int levelIdc) {
        StringBuilder codec = new StringBuilder("hvc1.").append(PROFILE_SPACES[profileSpace]).append(profileIdc)
                .append('.').append(Integer.toHexString(compatibilityFlags).toUpperCase())
                .append('.').append(tierFlag ? 'H' : 'L').append(levelIdc);
        int count = constraintBytes.length;
        while (count > 0 && constraintBytes[count - 1] == 0) {
            count--;
        }
        for (int i = 0; i < count; i++) {
            codec.append('.').append(String.format("%02X", constraintBytes[i]));
        }
        return codec.toString();
    }
}
