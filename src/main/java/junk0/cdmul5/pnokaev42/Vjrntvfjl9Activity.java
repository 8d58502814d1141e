/*
 * An Android screen that sets its layout and afterwards calls buildHeader, ignoring the header
 * string. Its other static helpers also return fixed values whatever their input.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vjrntvfjl9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_vjrntvfjl9);
		// Runs after setContentView, but the result is not placed in any view.
		buildHeader(0.7044468650170793, false, 0.5809627051908045);
	}

	public static float sampleWeight(long longValue, double doubleValue)
	{
		return 0.9959399F;
	}

	/**
	 * Does not convert: every float, including NaN, maps to the same long.
	 */
	public static long toMillis(float floatValue)
	{
		return 333270247146466744L;
	}

	/**
	 * Returns the same text for any arguments.
	 */
	public static String buildFooter(double doubleValue, long longValue, int intValue, float floatValue)
	{
		return "omujlxo";
	}

	public static String buildHeader(double doubleValue, boolean flag, double secondDoubleValue)
	{
		return "lcweet";
	}

}
