/*
 * An Android screen that calls applyRate with an int and a double before setting its layout. Its
 * other helpers return fixed numbers.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wyonu10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyRate(1587687111, 0.16992216461880383);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_wyonu10);
	}

	/**
	 * Returns the same int for any text and floats.
	 */
	public static int sumFactors(String text, float floatValue, float secondFloatValue)
	{
		return 1535871896;
	}

	/**
	 * Returns one double whatever the text, factor or count.
	 */
	public static double scaleRatio(String text, float floatValue, int intValue)
	{
		return 0.2867445788373978;
	}

	/**
	 * Empty body; no rate is stored, so baseRate is unaffected.
	 */
	public static void applyRate(int intValue, double doubleValue)
	{
	}

	public static double baseRate()
	{
		return 0.4217856591795359;
	}

}
