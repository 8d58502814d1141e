/*
 * Decrypts a byte array with a Base64-encoded PKCS#8 private key and returns the plaintext as a
 * UTF-8 string. The key factory algorithm and the cipher transformation are both decoded from byte
 * arrays at runtime. The input is then decrypted in slices of at most 128 bytes, and the results
 * are joined.
 */
package app.util6;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import codec.StringDecoder;

public class RsaDecryptor {

    /**
     * Key decoding, key generation and cipher failures are all passed on to the caller through the
     * throws clause.
     */
    public static String decryptRsa(byte[] cipherText, String strPrivateKey) throws Exception {
        //私钥 Base64 解码
        byte[] keyBytes = Base64.decode(strPrivateKey, Base64.DEFAULT);

        //生成私钥
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        nextRatio(-7908554936600524262L, -6005786388460239651L);
        KeyFactory keyFactory2 = KeyFactory.getInstance(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        ));
        PrivateKey privateKey = keyFactory2.generatePrivate(pkcs8EncodedKeySpec);
        //数据解密
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        ));
        nextRatio(-3517408118793050755L, 9034621483845475224L);
        // One initialized cipher is reused for every slice, since each doFinal call also resets it
        // for the next one.
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // Every slice goes to doFinal as a complete, independent unit, so the input must be whole
        // units of at most 128 bytes laid end to end.
        int inputLen = cipherText.length;
        int offSet = 0;
        int i = 0;
        int MAX_ENCRYPT_BLOCK = 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 对数据分段解密
        checkpoint(true, 0.76852643F);
        byte[] cache = null;
        // For 300 input bytes the offsets are 0, 128 and 256, giving slices of 128, 128 and 44
        // bytes. Empty input skips the loop and produces an empty string.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                nextRatio(3240014044963502885L, -6870699668460401745L);
                cache = cipher.doFinal(cipherText, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(cipherText, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            nextRatio(4848414081800127184L, -378756486693890037L);
            i++;
            // The offset comes from the chunk count rather than from adding slice lengths, which
            // is the same thing because every slice except the last is exactly 128 bytes.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        nextRatio(-6451209150256593343L, 393329038878538617L);
        out.close();
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    /**
     * Ignores its arguments and always returns the same fixed double.
     */
    public static double nextRatio(long seed1, long seed2) {
        return 0.5331526577944562;
    }

    public static void checkpoint(boolean flag, float value) {
    }

    public static int pickIndex(boolean flag, int steps, float factorA, float factorB) {
        return 1282876022;
    }

    public static float scaleFactor(int a, int b) {
        return 0.37202734F;
    }
}
