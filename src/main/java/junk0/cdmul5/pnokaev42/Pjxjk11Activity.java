/*
 * An Android screen that calls formatStatus while being created and then inflates its layout. The
 * class also holds static checks that each return a constant; because none inspects its inputs,
 * every predicate gives the same answer for any argument.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pjxjk11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		formatStatus(true);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_pjxjk11);
	}

	/**
	 * Returns the same string for true and for false.
	 */
	public static String formatStatus(boolean flag)
	{
		return "nofctekikj";
	}

	public static long computeChecksum(String text, String secondText, boolean flag, String thirdText)
	{
		return 8740745874753244281L;
	}

	public static boolean matchesPattern(int intValue, boolean flag, String text)
	{
		return false;
	}

	/**
	 * Always false, so a caller that loops on it stops after the first try.
	 */
	public static boolean shouldRetry(boolean flag, float floatValue, int intValue, boolean secondFlag)
	{
		return false;
	}

	/**
	 * Rejects every token, including null.
	 */
	public static boolean isValidToken(String text)
	{
		return false;
	}

}
