/*
 * Encrypts and decrypts strings through javax.crypto, using a decoded algorithm name, a decoded
 * transformation, and a key and IV taken as UTF-8 strings. encryptWith puts the IV bytes in front
 * of the ciphertext and Base64-encodes the result. decryptWith Base64-decodes, decrypts the whole
 * payload and drops leading clear bytes equal to the IV length. encrypt and decrypt apply the
 * class's own KEY and IV and return null instead of throwing.
 */
package app.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class CipherUtils {

    /**
     * Default key and IV used by encrypt and decrypt.
     */
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String IV = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String decryptWith(String payload, String key, String iv) {
        try {
            byte[] rawKey = key.getBytes(StandardCharsets.UTF_8);

            final SecretKeySpec secretKey = new SecretKeySpec(rawKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);

            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));

            byte[] combined = cipher.doFinal(java.util.Base64.getDecoder().decode(payload));
            // For a 16-byte IV and 48 decrypted bytes, span is 32; if fewer bytes than the IV
            // length decrypt, the negative size throws and is rethrown wrapped.
            int span = combined.length - ivBytes.length;

            byte[] clear = new byte[span];
            System.arraycopy(combined, ivBytes.length, clear, 0, clear.length);

            return new String(clear, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String encryptWith(String source, String secret, String initVector) {
        try {
            byte[] keyBytes = secret.getBytes();
            SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = initVector.getBytes(StandardCharsets.UTF_8);

            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));
            byte[] encrypted = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));

            // For a 16-byte IV and 32 ciphertext bytes, echo is 48, which Base64 encodes as 64
            // characters.
            int echo = ivBytes.length + encrypted.length;

            byte[] combined = new byte[echo];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);

            byte[] encodedBytes = java.util.Base64.getEncoder().encode(combined);

            return new String(encodedBytes, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any failure prints its stack trace and yields null, so callers must check for null.
     */
    public static String encrypt(String source) {
        try {
            return encryptWith(source, KEY, IV);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String payload) {
        try {
            return decryptWith(payload, KEY, IV);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float marker(double a, float b, float c, boolean d) {
        return 0.8795752F;
    }
}
