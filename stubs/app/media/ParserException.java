// Stands for the media library's parser exception: malformed or unsupported media.
package app.media;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    public static ParserException createUnsupported(String message) {
        return new ParserException(message);
    }
}
