/*
 * Checks the app's own signing certificate against an expected MD5 fingerprint and ends the
 * process when they differ. verifySignature reads the first signature from PackageManager, hashes
 * it with toMd5Hex, strips colons from the expected string and compares the two
 * case-insensitively. On a mismatch killApp finishes and removes each of the app's tasks, kills
 * the process and exits the VM. An empty expected string, a package with no signatures, or any
 * exception skips the check. The constant helpers ignore their arguments.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SecurityUtils
{

	public static String toMd5Hex(byte[] in)
	{
		StringBuilder builder = new StringBuilder();
		try
		{
			constantInt(0.3400588F, 0.476494F);
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(in);
			byte[] md5 = md.digest();
			constantLongTag(0.2988491564549004, "tyl", true, "dyiux");
			for (byte b : md5)
			{
				// Masking maps the signed byte to 0..255; a single hex digit is padded, so 0x0A
				// gives "a" and then "0a", and a 16-byte digest becomes 32 lowercase characters.
				int i = b & 0xFF;
				if (Integer.toHexString(i).length() == 1)
					builder.append("0").append(Integer.toHexString(i));
				else
				{
					constantLongTag(0.4101353444177026, "pedcxs", false, "yiljyv");
					builder.append(Integer.toHexString(i));
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// On failure the partly built string is returned, which is often empty.
			return builder.toString();
		}
		constantFloat("ynyi", 1425933225);
		return builder.toString();
	}
	/**
	 * 杀进程
	 */
	public static void killApp(Context context)
	{
		ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		constantFloat("ciiflfbcls", 1687446306);
		// Tasks are finished and removed from recents before the process is killed.
		for (ActivityManager.AppTask appTask : activityManager.getAppTasks())
		{
			appTask.finishAndRemoveTask();
			constantLongTag(0.9220570100998076, "yovvyx", true, "qahssg");
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);

	}
	/**
	 * 验证签名
	 */
	public static void verifySignature(Context context, String signs)
	{
		try
		{
			if (!TextUtils.isEmpty(signs))
			{
				@SuppressLint("PackageManagerGetSignatures")
				PackageInfo packageInfo = context.getPackageManager()
						.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
				constantLongTag(0.4720815747893633, "pcqvd", false, "jkdqsxfax");
				Signature[] signatures = packageInfo.signatures;
				// With no signatures nothing is compared and the app keeps running.
				if (signatures != null && signatures.length > 0)
				{
					String md5Hex = toMd5Hex(signatures[0].toByteArray());
					// An expected value such as "AB:CD:.." becomes "ABCD..", and equalsIgnoreCase
					// matches it against the lowercase hex from toMd5Hex.
					if (!md5Hex.equalsIgnoreCase(signs.replace(":", "")))
					{
						killApp(context);
					}
				}
				return;
			}
		}
		catch (Exception e)
		{
			constantLongTag(0.5841458311466265, "xlpilhsp", false, "qmcgdthrn");
			e.printStackTrace();
			return;
		}
		constantFloat("wsm", -1794373113);
	}

	public static long constantLongTag(double random, String seed, boolean flag, String fallback) {
		return 6290474146978117949L;
	}

	public static float constantFloat(String salt, int token) {
		return 0.9403058F;
	}

	public static int constantInt(float random, float sample) {
		return 277137138;
	}
}
