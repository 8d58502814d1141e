/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key and returns the plaintext as
 * UTF-8 text. The key bytes are turned into a PrivateKey through a KeyFactory, and a Cipher is
 * initialized with it; both algorithm names are decoded at runtime. The ciphertext is then fed to
 * the cipher in blocks of at most MAX_DECRYPT_BLOCK bytes, and the decrypted pieces are appended
 * in order.
 */
package app.util;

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
     * 128 bytes is the ciphertext block length of a 1024-bit RSA key, so this value must equal the
     * key's modulus length in bytes.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * Failures in Base64 decoding, key parsing or decryption propagate to the caller, since
     * nothing here is caught.
     */
    public static String decryptRsa(byte[] encryptedData, String ENCRYPT_KEYS) throws Exception {
        String privateKey = ENCRYPT_KEYS;
        byte []keyBytes= Base64.decode(privateKey, Base64.DEFAULT);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        markStep();
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

        PrivateKey priva = keyFactory.generatePrivate(pkcs8KeySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

        traceValue("",-2044317688,-1489830994671263504L);
        // 以私钥初始化为解密模式
        cipher.init(Cipher.DECRYPT_MODE, priva);

        byte[] data = encryptedData;
        int inputLen = data.length;
        int offLen = 0; // 偏移量
        int i = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        traceValue("",764495366,4760003830275108297L);
        // 按块分段解密
        while (inputLen - offLen > 0) {
            byte[] curentData;
            if (inputLen - offLen > MAX_DECRYPT_BLOCK) {
                chunkSize(true);
                // Each doFinal call returns the cipher to its initialized state, so the same
                // cipher decrypts every block independently.
                byte[] data_ = cipher.doFinal(data, offLen, MAX_DECRYPT_BLOCK);
                curentData = data_;
            } else {
                byte[] data_ = cipher.doFinal(data, offLen, inputLen - offLen);
                curentData = data_;
            }
            byteArrayOutputStream.write(curentData, 0, curentData.length);
            i++;
            markStep();
            // The offset is recomputed from the block count. Every block except the last is
            // exactly MAX_DECRYPT_BLOCK long, so this equals adding the block length.
            offLen = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = byteArrayOutputStream.toByteArray();
        traceValue("",-2034765045,-1689584871343761376L);
        byteArrayOutputStream.close();
        return new String(decryptedData, StandardCharsets.UTF_8);

    }

    public static void markStep(){
    }

    public static double traceValue(String text, int bool,long num){
        return 0.8830178196448595;
    }

    public static int chunkSize(boolean bool){
        return 1583998256;
    }

}
