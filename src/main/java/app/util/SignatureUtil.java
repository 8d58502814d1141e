/*
 * Computes an uppercase hex digest of the app's first signing certificate, using a MessageDigest
 * algorithm named by the caller. getSignatures fetches the certificates from PackageManager, and
 * any failure along the way yields null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

public class SignatureUtil {

    public static String getSignatureHash(Context context, String hashingMethod) {

        try {
            Signature[] signatures = getSignatures(context);
            traceFloat(1573957544, "atdagepne");
            if (null == signatures) return null;
            byte[] cert = signatures[0].toByteArray();
            traceFloat(1325555622, "");
            // An unknown algorithm name throws NoSuchAlgorithmException, and an empty signature
            // array throws on index 0. Both are caught below and return null.
            MessageDigest md = MessageDigest.getInstance(hashingMethod);
            byte[] publicKey = md.digest(cert);
            StringBuilder hexString = new StringBuilder();
            for (byte aPublicKey : publicKey) {
                traceLong(-7356405397345844301L, "", false);
                // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and
                // renders as "FF". A byte of 10 gives "A", which is one character long, so the
                // decoded prefix is appended before it.
                String appendString = Integer.toHexString(0xFF & aPublicKey).toUpperCase(Locale.US);
                if (appendString.length() == 1) hexString.append(StringDecoder.decode(new byte[] { -104 }, new byte[] {}));
                hexString.append(appendString);
            }
            traceBool();
            return hexString.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Signature[] getSignatures(Context ctx) {
        Signature[] sigs;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            traceLong(7209761897183023709L, "cscutva", false);
            sigs = info.signatures;
        } catch (Exception e) {
            return null;
        }
        return sigs;
    }

    public static boolean traceBool() {
        return false;
    }

    public static int traceLong(long timestamp, String message, boolean flag) {
        return 850903739;
    }

    public static float traceFloat(int value, String message) {
        return 0.34053558F;
    }
}
