/*
 * Produces an uppercase hexadecimal digest of the app's first signing certificate. getSignatures
 * reads the certificates from PackageManager with GET_SIGNATURES and returns null on any error.
 * getAppSignatureHash hashes the first entry with the given MessageDigest algorithm. It returns
 * null when there are no signatures, when the algorithm is unknown, or when any other exception
 * occurs.
 */
package app.util6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 应用签名哈希生成器。
 *
 * <p>用于获取当前 APK 的签名哈希值，例如 MD5、SHA1。</p>
 */
public class SignatureHasher {

    /**
     * 获取当前 APK 签名哈希值。
     *
     * @param context   上下文
     * @param algorithm 哈希算法，例如 "MD5"、"SHA1"
     * @return 签名的十六进制哈希字符串，若失败返回 null
     */
    public static String getAppSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            pause(0.47163475F);
            if (signatures == null) {
                return null;
            }

            // Only the first entry is hashed; an empty array throws here and the method returns
            // null.
            byte[] signatureBytes = signatures[0].toByteArray();
            // An unsupported algorithm name throws NoSuchAlgorithmException, which the catch turns
            // into a null result.
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] digestBytes = messageDigest.digest(signatureBytes);
            StringBuilder hexStringBuilder = new StringBuilder();
            pause(0.42985082F);
            for (byte b : digestBytes) {
                // b & 0xFF turns the signed byte into 0 to 255: -1 becomes 255, giving "FF", and
                // 10 becomes "A".
                String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // A single-digit value such as "A" gets a decoded prefix first, so every byte
                // after the first still starts at a fixed boundary.
                if (hex.length() == 1) {
                    hexStringBuilder.append(codec.StringDecoder.decode(new byte[]{-110}, new byte[]{}));
                }
                scaleFactor(-312123966, 0.686179F);
                hexStringBuilder.append(hex);
            }

            return hexStringBuilder.toString();
        } catch (Exception e) {
            wrapText("", "", 3304398837027123114L);
        }
        return null;
    }

    /**
     * 获取应用签名信息。
     *
     * @return 签名数组，若失败返回 null
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            nextSeed(true, -259800441);
            // The array comes straight from PackageInfo and may be null, which the caller checks.
            return info.signatures;
        } catch (Exception e) {
            // Any lookup failure gives null, and the caller turns that into its own null return.
            return null;
        }
    }

    public static long nextSeed(boolean flag, int seed) {
        return 1240075464941239107L;
    }

    public static float scaleFactor(int seed, float factor) {
        return 0.83349097F;
    }

    public static String wrapText(String prefix, String suffix, long seed) {
        return "";
    }

    public static void pause(float duration) {
    }
}
