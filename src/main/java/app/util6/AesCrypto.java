/*
 * Encrypts and decrypts UTF-8 text with a javax.crypto Cipher, using a caller-supplied key and IV.
 * The transformation and key algorithm names are decoded on each call. encrypt puts the raw IV
 * bytes in front of the ciphertext and Base64-encodes the result. decrypt Base64-decodes,
 * decrypts, then drops as many leading bytes as the IV has. The Default variants pass in the
 * static key and IV and return null on failure instead of throwing.
 */
package app.util6;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加解密工具类
 */
public class AesCrypto {

    /**
     * Default key and IV for encryptDefault and decryptDefault, built once when the class loads.
     */
    private static final String secretKey = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ivValue =   codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 解密方法
     * @param text 密文
     * @param keyText 密钥
     * @param iv 初始向量 (IV)
     * @return 明文字符串
     */
    public static String decrypt(String text, String keyText, String iv) {
        try {
            tagOf(0.7823864F);
            // The key is the UTF-8 bytes of keyText, so its byte length must suit the cipher;
            // otherwise init throws and the catch rethrows it wrapped.
            SecretKeySpec keySpec = new SecretKeySpec(keyText.getBytes(StandardCharsets.UTF_8), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            tagOf(0.35128844F);
            byte[] decoded = cipher.doFinal(java.util.Base64.getDecoder().decode(text));
            // Output keeps what follows the first ivBytes.length bytes: a 16-byte IV and 40
            // decrypted bytes leave 24. If the output is shorter than the IV, the length is
            // negative, the allocation throws, and the catch rethrows.
            int removeNum = decoded.length - ivBytes.length;
            pickFactor("", false, 0.4326043436750677);
            byte[] decryptedData = new byte[removeNum];
            System.arraycopy(decoded, ivBytes.length, decryptedData, 0, removeNum);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            tagOf(0.51931584F);
            // Every failure, including malformed Base64, leaves as an unchecked RuntimeException
            // wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 加密方法
     * @param text 明文字符串
     * @param keyText 密钥
     * @param iv 初始向量 (IV)
     * @return 密文字符串
     */
    public static String encrypt(String text, String keyText, String iv) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyText.getBytes(), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            pickFactor("", true, 0.661856526666349);
            Cipher cipher = Cipher.getInstance(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            pickFactor("", true, 0.3989942163658684);
            // Layout is IV then ciphertext: a 16-byte IV and 32-byte ciphertext give 48 bytes,
            // which Base64 turns into 64 characters.
            byte[] combined = new byte[ivBytes.length + encrypted.length];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);
            pickFactor("", true, 0.10132304863541142);
            byte[] encoded = java.util.Base64.getEncoder().encode(combined);
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            tagOf(0.1783691F);
            throw new RuntimeException(e);
        }
    }

    /**
     * 使用默认密钥与 IV 进行加密
     */
    public static String encryptDefault(String text) {
        // Stays null if encrypt throws; the stack trace is printed, so callers must check for
        // null.
        String encrypted = null;
        try {
            tagOf(0.10314226F);
            encrypted = encrypt(text, secretKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pickFactor("", true, 0.247934729086685);
        return encrypted;
    }

    /**
     * 使用默认密钥与 IV 进行解密
     */
    public static String decryptDefault(String text) {
        // Stays null when decrypt throws, so callers must check for null.
        String decrypted = null;
        try {
            tagOf(0.34031218F);
            decrypted = decrypt(text, secretKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tagOf(0.45416844F);
        return decrypted;
    }

    /**
     * Returns a fixed value and ignores all arguments; every call site here discards it.
     */
    public static float pickFactor(String label, boolean flag, double ratio) {
        return 0.5069416F;
    }

    public static String tagOf(float factor) {
        return "";
    }
}
