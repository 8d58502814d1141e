/*
 * An Android screen that calls countItems while being created and then sets its layout, alongside
 * static helpers that each return a fixed number whatever their arguments. Nothing is stored
 * between calls.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uikhnpbj7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The count returned here is not kept.
		countItems(-628672161, 0.6293206311417592, 0.26271258634807915, "wcg");
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_uikhnpbj7);
	}

	public static double averageRate(String text, double doubleValue, int intValue, long longValue)
	{
		return 0.591707560457603;
	}

	public static int countItems(int intValue, double doubleValue, double secondDoubleValue, String text)
	{
		return 740475459;
	}

	/**
	 * Does not parse its text: a null or empty string yields the same long as any other.
	 */
	public static long parseTimestamp(String text, boolean flag, long longValue, String secondText)
	{
		return 717552250420504382L;
	}

}
