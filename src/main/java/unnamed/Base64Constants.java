/*
 * Holds the standard Base64 alphabet, with + and /, as a byte array built once when the class
 * loads.
 */
package unnamed;

public abstract class Base64Constants {
    public static final byte[] ENCODED_ALPHABET;

    static {
        ENCODED_ALPHABET = TapMarker.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        TapMarker.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
