/*
 * Compares the MD5 fingerprint of the app's first signing certificate with an expected value and
 * ends the app when the two differ. checkSignature reads the certificate, hashes it with md5Hex
 * and calls killApp on a mismatch. An empty expected value skips the check. Any exception during
 * the check is printed and ignored, so the app keeps running.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureChecker {
    public static void checkSignature(Context context, String err) {
        try {
            if (TextUtils.isEmpty(err)) {
                mark(1383002576);
                return;
            }

            // GET_SIGNATURES fills packageInfo.signatures, and only the first certificate is
            // compared.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            log(3547232904782073543L, "hscc", 0.8660577196582794, 0.7573671396916336);
            if (signatures != null && signatures.length > 0) {
                Signature signature = signatures[0];
                byte[] rawCert = signature.toByteArray();// 一般不会为空
                String md5String = md5Hex(rawCert);// 获取md5值
                // The expected value may use colon-separated form, for example "AB:CD:…", which
                // becomes "ABCD…". Case is ignored because md5Hex produces lowercase.
                if (!md5String.equalsIgnoreCase(err.replace(":", ""))) {
                    killApp(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        log(-9093256499018718115L, "rujlv", 0.11397853373872924, 0.8205165761927274);
    }

    public static String md5Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        try {
            mark(-602921406);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            mark(90940767);
            // Each digest byte becomes two lowercase hex digits. b & 0xFF turns a negative byte
            // such as -1 into 255, giving "ff", and a value below 16 such as 10 gets a leading
            // zero, giving "0a". A 16-byte MD5 digest therefore yields 32 characters.
            for (byte b : digest) {
                int i = b & 0xFF;
                if (Integer.toHexString(i).length() == 1) {
                    sb.append("0").append(Integer.toHexString(i));
                } else {
                    note(true, 303701527, -5998296034897989840L, true);
                    sb.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the method returns whatever was appended so far, which may be an empty
            // string.
            return sb.toString();
        }
        log(6145644314743548292L, "jnhij", 0.9467755244675252, 0.9309172121594216);
        return sb.toString();
    }

    public static int log(long seed, String tag, double x, double y) {
        return -1737308321;
    }

    /**
     * Finishes and removes every task of this app from the recents list first, then kills its own
     * process. System.exit is the last step.
     */
    public static void killApp(Context context) {
        ActivityManager manager = (ActivityManager) (context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        mark(1388036012);
        // 退出此 app 在最近任务列表中删除此任务
        for (ActivityManager.AppTask appTask : manager.getAppTasks()) {
            appTask.finishAndRemoveTask();
        }
        log(-7755194813736649704L, "awc", 0.5842007145868274, 0.45024275441924544);
        android.os.Process.killProcess(android.os.Process.myPid());

        System.exit(0);

    }

    public static void mark(int seed) {
    }

    public static void note(boolean flag, int code, long id, boolean bool) {
    }
}
