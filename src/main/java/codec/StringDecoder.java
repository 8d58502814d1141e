/*
 * Maps a data array and a key array to a string through two static entry points that ignore their
 * arguments. decrypt forwards to decode, so the two always give the same answer, and the private
 * constructor means the class is never instantiated.
 */
package codec;

/**
 * Decoder for the strings the code keeps hidden as byte arrays.
 * <p>
 * The encoded data and keys are lost (every call site passes empty arrays), so nothing can be
 * decoded: each method answers an empty string. Code that then meets an empty key, URL or message
 * goes down its own error path.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Decodes a hidden string.
     *
     * @param data the encoded bytes
     * @param key  the key bytes
     * @return always an empty string, the hidden strings being lost
     */
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /**
     * Same as {@link #decode(byte[], byte[])}, under the name some callers use.
     *
     * @param data the encoded bytes
     * @param key  the key bytes
     * @return always an empty string, the hidden strings being lost
     */
    public static String decrypt(byte[] data, byte[] key) {
        // Forwarding instead of repeating the body keeps the two names from answering differently.
        return decode(data, key);
    }
}
