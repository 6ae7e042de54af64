/*
 * Pairs a message with the causing Throwable in a checked IOException.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
